/*
 * Shows a fixed list of six permission explanations and opens a detail screen for the one tapped.
 * initView sets up the list, its divider and the click handler. initData fills `list` and hands it
 * to the adapter, so it relies on initView having already created the adapter. A tap sends the
 * matching ItemBean under the key "item" to PermissionDetailsActivity.
 */
package com.renvenia.shyitiku.module.mine;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.base.utils.DensityUtil;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.bean.ItemBean;
import com.renvenia.shyitiku.component.BaseActivity;
import com.renvenia.shyitiku.module.mine.adapter.PermissionAdapter;
import com.renvenia.shyitiku.widget.DividerDecoration;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PermissionActivity extends BaseActivity {
    @BindView(R.id.rc_permission)
    RecyclerView rc_permission;
    private PermissionAdapter adapter;
    /**
     * Backing rows for the adapter. Click positions index into it, so its order must match what
     * the adapter shows.
     */
    private List<ItemBean> list = new ArrayList<>();

    @Override
    public void initPresenter() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_permission_layout;
    }

    @Override
    public void initView() {
        setTitle("权限设置");

        rc_permission.setLayoutManager(new LinearLayoutManager(this));
        // The divider uses the f7 colour and is 1dp thick, converted to pixels for the current
        // screen density.
        rc_permission.addItemDecoration(new DividerDecoration(getResources().getColor(R.color.f7), DensityUtil.dp2px(this, 1.0F)));
        adapter = new PermissionAdapter();
        rc_permission.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The detail screen reads this back with getSerializable("item"), so the key must
                // stay the same on both sides.
                bundle.putSerializable("item",(Serializable) list.get(position));
                startAct(PermissionActivity.this, PermissionDetailsActivity.class, bundle);
            }
        });

    }

    @Override
    protected void initData() {
        // Entries are appended, never cleared, so the six rows appear once only if initData runs
        // once per screen.
        list.add(new ItemBean("相机权限", "为什么需要获取我的相机？", "允许益题库访问相机权限", "进行拍摄，用于课程答疑、意见反馈，直接拍摄上传图片等", "进行拍摄，用于课程答疑、意见反馈，直接拍摄上传图片等"));
        list.add(new ItemBean("相册权限", "为什么需要获取我的相册及存储卡信息？", "允许益题库访问相册及存储卡权限", "帮助您实现图片和文件的保存和读取、视频下载和题库下载", "我们访问您相册及存储卡信息，用于视频下载和资料下载，可以帮助您实现您手机的照片，图片或视频的取用或上传，便于您进行课程答疑，发表评论/分享或与客服沟通时证明您所遇到的问题。"));
        list.add(new ItemBean("麦克风权限", "为什么需要获取我的麦克风？", "允许益题库访问麦克风权限", "为您提供语音课程答疑或联系客服", "我们访问您麦克风可以帮助您便于您进行课程语音答疑，客服沟通时语音咨询证明您所遇到的问题。"));
        list.add(new ItemBean("电话权限", "为什么需要获取我的电话权限？", "允许益题库访问电话信息权限", "为提供服务所必须收集的基础信息", "我们访问您的电话是为了获得您的设备信息、必要的身份验证，是为提供服务所必须收集的基础信息，以标识您为益题库的用户。"));
        list.add(new ItemBean("音频权限", "为什么需要获取我的音频权限？", "允许益题库访问音乐与音频权限", "小鹅通直播sdk所带基础权限，用于观看课程直播", "我们访问您的音频权限是小鹅通直播sdk所带基础权限，用于为您提供直播课程观看学习"));
        list.add(new ItemBean("应用列表权限", "为什么需要获取我的已安装应用列表权限？", "允许益题库读取已安装应用列表权限", "集成穿山甲广告sdk所带基础权限，用于定向广告投放", "我们访问您的已安装应用列表权限，是集成穿山甲广告sdk所带基础权限，用于向您定向精准投放所需的广告"));
        adapter.setNewData(list);

    }
}
