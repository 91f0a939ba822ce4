/*
 * Builds and shows the app's dialogs and popups through static factory methods. Each method
 * inflates a layout, fills views or a BaseQuickAdapter list from the arguments, attaches click
 * handlers, sizes the window as a fraction of the screen width or as full width, shows it and
 * returns it so the caller can close it later. User choices flow back through the callback
 * interfaces at the end of the class, mostly OnComfirmListening3, whose string arguments mean
 * something different for each dialog. Three static fields carry state between calls: isFirst and
 * mAdapter for the subject popup, and type for the payment dialog. Each method that uses them
 * resets them when it starts, so only one such dialog should be open at a time.
 */
package com.renvenia.shyitiku.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.iwgang.countdownview.CountdownView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.base.utils.DensityUtil;
import com.common.base.utils.SPUtil;
import com.common.base.utils.ToastUtil;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.bean.ActiveBean;
import com.renvenia.shyitiku.bean.CateBean;
import com.renvenia.shyitiku.bean.ChooseTestTypeBean;
import com.renvenia.shyitiku.bean.ColumnCateBean;
import com.renvenia.shyitiku.bean.CommonTypeBean;
import com.renvenia.shyitiku.bean.FontSizeBean;
import com.renvenia.shyitiku.bean.ItemBean;
import com.renvenia.shyitiku.bean.PicBean;
import com.renvenia.shyitiku.bean.PointsGoodsBean;
import com.renvenia.shyitiku.bean.ProvinceBean;
import com.renvenia.shyitiku.bean.RecordsBean;
import com.renvenia.shyitiku.bean.SubjectBean;
import com.renvenia.shyitiku.module.badayuan.ChooseTestOneActivity;
import com.renvenia.shyitiku.module.course.CourseDeailsActivity1;
import com.renvenia.shyitiku.module.dayi.adapter.ChoosePicAdapter;
import com.renvenia.shyitiku.module.home.adapter.JiuCuoAdapter;
import com.renvenia.shyitiku.module.home.adapter.RightChildAdapter1;
import com.renvenia.shyitiku.module.home.adapter.SheetChildAdapter;
import com.renvenia.shyitiku.module.home.adapter.SheetChildAdapter2;
import com.renvenia.shyitiku.module.main.ChooseTestActivity2;
import com.renvenia.shyitiku.module.main.adapter.RightChildAdapter;
import com.renvenia.shyitiku.module.mine.adapter.MyLuckAdapter;
import com.renvenia.shyitiku.widget.CustomRelativeLayout;
import com.renvenia.shyitiku.widget.DividerDecoration;
import com.renvenia.shyitiku.widget.RTextView;
import com.renvenia.shyitiku.widget.SpaceDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no instance state. Widths written as widthPixels times a factor are truncated by the int
 * cast, so a 1080 px wide screen at 0.85 gives 918 px and at 0.75 gives 810 px.
 */
public class DialogUtil {

    /**
     * Shows a centred image card that the back key and outside taps cannot close. Tapping the
     * image only calls listener.confirm() with no arguments and leaves the card open, so the close
     * icon or the caller is the only way to dismiss it.
     */
    public static Dialog createHappyNewYear(Context context, OnComfirmListening3 listener) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_happy_newyear_layout, null);
        ImageView imgHappy = view.findViewById(R.id.iv_happy_new_year);
        ImageView close = view.findViewById(R.id.iv_close_new_year);
        Dialog dialog = new Dialog(context, R.style.DialogTheme);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        // The width is 85 percent of the screen, for example 918 px on a 1080 px screen, and the
        // height follows the content.
        window.setLayout((int) (context.getResources().getDisplayMetrics().widthPixels * 0.85), WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.show();
        // Handlers attached after show() still catch every tap, because touch events are handled
        // on the same UI thread only after this method returns.
        imgHappy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.confirm();
            }
        });
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        return dialog;
    }

    /**
     * Shows a centred single-choice list of CommonTypeBean names. A tap reports the tapped item's
     * id and name, in that order, and then closes the dialog. A null or empty title leaves the
     * layout's default title text in place.
     */
    public static Dialog createChooseSoical(Context context, String title, List<CommonTypeBean> list, OnComfirmListening3 listener) {
        Dialog dialog = new Dialog(context, R.style.DialogTheme);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_soical_layout, null);
        RecyclerView recyclerView = view.findViewById(R.id.dialog_list);
        TextView tv_title = view.findViewById(R.id.dialog_title);
        if (!TextUtils.isEmpty(title))
            tv_title.setText(title);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // Draws a 0.5 dp rule in color_EAEAEA between rows. DensityUtil turns the dp value into
        // pixels for the current screen.
        recyclerView.addItemDecoration(new DividerDecoration(context.getResources().getColor(R.color.color_EAEAEA), DensityUtil.dp2px(context, 0.5f)));
        BaseQuickAdapter<CommonTypeBean, BaseViewHolder> mAdapter = new BaseQuickAdapter<CommonTypeBean, BaseViewHolder>(R.layout.item_choose_soical_layout, list) {
            @Override
            protected void convert(BaseViewHolder helper, CommonTypeBean item) {
                TextView tvName = helper.getView(R.id.dialog_item_soical_name);
                tvName.setText(item.name);
            }
        };
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads from the same list the adapter renders, so the position maps straight onto
                // the item as long as the adapter has no header rows.
                listener.confirm(list.get(position).id, list.get(position).name);
                dialog.dismiss();
            }
        });
        int width = context.getResources().getDisplayMetrics().widthPixels;
        recyclerView.setAdapter(mAdapter);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(view);
        Window dlgwin = dialog.getWindow();
        dlgwin.setGravity(Gravity.CENTER);
        dlgwin.setLayout((int) (width * 0.85), WindowManager.LayoutParams.WRAP_CONTENT);

        dialog.show();
        return dialog;
    }

    /**
     * 选择列表弹框，只有已开放的条目可以点击
     */
    public static Dialog createChooseSan(Context context, String title, List<CommonTypeBean> list, OnComfirmListening3 listener) {
        // Works like createChooseSoical but adds a status label to the second and third rows, and
        // ignores taps on rows that are not marked isChoose.
        Dialog dialog = new Dialog(context, R.style.DialogTheme);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_soical_layout, null);
        RecyclerView recyclerView = view.findViewById(R.id.dialog_list);
        TextView tv_title = view.findViewById(R.id.dialog_title);
        if (!TextUtils.isEmpty(title))
            tv_title.setText(title);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.addItemDecoration(new DividerDecoration(context.getResources().getColor(R.color.color_EAEAEA), DensityUtil.dp2px(context, 0.5f)));
        BaseQuickAdapter<CommonTypeBean, BaseViewHolder> mAdapter = new BaseQuickAdapter<CommonTypeBean, BaseViewHolder>(R.layout.item_choose_soical_layout, list) {
            @Override
            protected void convert(BaseViewHolder helper, CommonTypeBean item) {
                TextView tvName = helper.getView(R.id.dialog_item_soical_name);
                TextView tvStatus = helper.getView(R.id.dialog_item_soical_click);
                // Only adapter positions 1 and 2 get a status text and background; row 0 and any
                // row after 2 keep the layout's default label. For example, at position 1 an item
                // with isChoose false shows "1号更新" on the darwable_daigengxin background, and with
                // isChoose true shows "去学习" on darwable_social.
                if (helper.getAdapterPosition() == 1) {
                    tvStatus.setText(item.isChoose ? "去学习" : "1号更新");
                    tvStatus.setBackgroundResource(item.isChoose ? R.drawable.darwable_social : R.drawable.darwable_daigengxin);
                }
                // Position 2 uses the same rule with the condition inverted, so an item with
                // isChoose false shows "15号更新" and one with isChoose true shows "去学习".
                if (helper.getAdapterPosition() == 2) {
                    tvStatus.setText(!item.isChoose ? "15号更新" : "去学习");
                    tvStatus.setBackgroundResource(!item.isChoose ? R.drawable.darwable_daigengxin : R.drawable.darwable_social);
                }
                tvName.setText(item.name);
            }
        };
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A tap on a row whose isChoose is false does nothing at all: no callback runs and
                // the dialog stays open.
                if (list.get(position).isChoose) {
                    listener.confirm(list.get(position).id, list.get(position).name);
                    dialog.dismiss();
                }
            }
        });
        int width = context.getResources().getDisplayMetrics().widthPixels;
        recyclerView.setAdapter(mAdapter);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(view);
        Window dlgwin = dialog.getWindow();
        dlgwin.setGravity(Gravity.CENTER);
        dlgwin.setLayout((int) (width * 0.85), WindowManager.LayoutParams.WRAP_CONTENT);

        dialog.show();
        return dialog;
    }

    /**
     * Shows a centred list of column categories, each drawn with the same neutral colors, so no
     * row is marked as selected. A tap reports the item's id and title but does not close the
     * dialog, so the caller has to keep the returned Dialog and dismiss it.
     */
    public static Dialog createChooseColumnCate(Context context, List<ColumnCateBean.ChildrenDTOX.ChildrenDTO> list,
                                                OnComfirmListening3 listening3) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_choose_type_layout2, null);
        RecyclerView recyclerView = view.findViewById(R.id.rc_choose);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // A 12 dp white divider acts as blank space between the rows rather than as a visible
        // line.
        recyclerView.addItemDecoration(new DividerDecoration(context.getResources().getColor(R.color.white), DensityUtil.dp2px(context, 12)));
        BaseQuickAdapter<ColumnCateBean.ChildrenDTOX.ChildrenDTO, BaseViewHolder> adapter = new BaseQuickAdapter<ColumnCateBean.ChildrenDTOX.ChildrenDTO, BaseViewHolder>(R.layout.item_choose_type_layout, list) {
            @Override
            protected void convert(BaseViewHolder helper, ColumnCateBean.ChildrenDTOX.ChildrenDTO item) {
                RTextView tv_content = helper.getView(R.id.rtv_content);
                tv_content.setText(item.title);
                tv_content.setTextColorNormal(mContext.getResources().getColor(R.color.color_33));
                tv_content.setTextColor(mContext.getResources().getColor(R.color.color_33));
                tv_content.setBackgroundColorNormal(mContext.getResources().getColor(R.color.f7));
            }
        };
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                listening3.confirm(list.get(position).id, list.get(position).title);
            }
        });
        int width = context.getResources().getDisplayMetrics().widthPixels;
        recyclerView.setAdapter(adapter);
        Dialog dialog = new Dialog(context, R.style.DialogTheme);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(view);
        Window dlgwin = dialog.getWindow();
        dlgwin.setGravity(Gravity.CENTER);
        // Uses 90 percent of the screen width, slightly wider than the 85 percent list dialogs
        // above.
        dlgwin.setLayout((int) (width * 0.90), WindowManager.LayoutParams.WRAP_CONTENT);

        dialog.show();
        return dialog;
    }

    /**
     * 分享商品弹窗
     */
    public static Dialog createShareGoodsDailog(Context context, PointsGoodsBean good, OnComfirmListening3 longListener, OnComfirmListening3 listener) {
        // Shows a resource card with the title and size from good.info and a two-column grid of
        // good.goods. Tapping a grid item opens CourseDeailsActivity1 for that item and leaves the
        // dialog open. The download button calls listener on a normal tap and longListener on a
        // long press. Only the cross icon closes the dialog.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_share_good_layout, null);
        RecyclerView recyclerView = view.findViewById(R.id.rc_wq);
        TextView mTvPdfname = view.findViewById(R.id.tv_pdf_name);
        TextView tv_desc = view.findViewById(R.id.tv_pdf_size);
        RTextView rtvDown = view.findViewById(R.id.rtv_pdf_xiazai);
        ImageView imgCha = view.findViewById(R.id.img_cha);

        mTvPdfname.setText(good.info.title);
        tv_desc.setText(good.info.size);
        recyclerView.setLayoutManager(new GridLayoutManager(context, 2));
        recyclerView.addItemDecoration(new SpaceDecoration(DensityUtil.dp2px(context, 12)));
        // The adapter is handed good.goods directly, and the click handler below indexes the same
        // list, so positions line up.
        BaseQuickAdapter<PointsGoodsBean.GoodsBean, BaseViewHolder> adapter = new BaseQuickAdapter<PointsGoodsBean.GoodsBean, BaseViewHolder>(R.layout.dialog_item_course_layout, good.goods) {
            @Override
            protected void convert(BaseViewHolder helper, PointsGoodsBean.GoodsBean item) {
                ImageView img = helper.getView(R.id.img_shijuan);
                ImageLoadUtil.loadImgRadius(mContext, item.thumb, img, 8, 0);
                helper.setText(R.id.tv_shijuan_title, item.title);
            }
        };

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(context, CourseDeailsActivity1.class);
                Bundle bundle = new Bundle();
                // The id is stored with putString, so it is turned into text by concatenating it
                // with an empty string; a numeric id of 42 becomes "42".
                bundle.putString("id", "" + good.goods.get(position).id);
                intent.putExtras(bundle);
                context.startActivity(intent);
            }
        });
        recyclerView.setAdapter(adapter);
        rtvDown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.confirm();
            }
        });
        rtvDown.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                longListener.confirm();
                // Returning true consumes the long press, so the normal click handler does not
                // also fire when the finger lifts.
                return true;
            }
        });

        Dialog customDialog = new Dialog(context, R.style.mDialogStyle_black);
        customDialog.setCanceledOnTouchOutside(true);
        customDialog.setCancelable(true);
        int width = context.getResources().getDisplayMetrics().widthPixels;
        // The width is set through the layout params given to setContentView, 90 percent of the
        // screen, not through Window.setLayout as in the centred dialogs.
        customDialog.setContentView(view, new ViewGroup.LayoutParams(((int) (width * 0.90)), ViewGroup.LayoutParams.WRAP_CONTENT));
        customDialog.show();

        imgCha.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customDialog.dismiss();
            }
        });
        return customDialog;
    }

    /**
     * Shows a centred content-only dialog that the back key and outside taps cannot close and that
     * wires no buttons. It stays up until the caller dismisses the returned Dialog, for example
     * with dismiss(Dialog) at the end of this class.
     */
    public static Dialog createDownLoadZiliao(Activity context) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_download_layout, null);
        Dialog customDialog = new Dialog(context, R.style.mDialogStyle_black);
        customDialog.setCanceledOnTouchOutside(false);
        customDialog.setCancelable(false);
        int width = context.getResources().getDisplayMetrics().widthPixels;
        customDialog.setContentView(view, new ViewGroup.LayoutParams(((int) (width * 0.80)), ViewGroup.LayoutParams.WRAP_CONTENT));
        customDialog.show();
        return customDialog;
    }

    /**
     * Callback that receives an adapter position; createFbDailog uses it for the picture tile
     * taps.
     */
    public interface OnComfirmListening2 {
        void confirm(int position);
    }

    /**
     * Shows a bottom sheet with a text box and a three-column picture grid. The caller owns both
     * the list and the adapter and is expected to add or remove pictures when listener (picture
     * tapped) or listener2 (delete tapped) reports a position. Submit needs non-blank text, passes
     * the trimmed text to listener3 and closes the sheet.
     */
    public static Dialog createFbDailog(Context context, List<PicBean> list, ChoosePicAdapter adapter, OnComfirmListening2 listener, OnComfirmListening2 listener2, OnComfirmListening3 listener3) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_report_question_layout, null);
        Dialog fbDialog = new Dialog(context, R.style.DialogTheme);

        EditText contentView = (EditText) view.findViewById(R.id.et_content);
        RecyclerView picRecyclerView = (RecyclerView) view.findViewById(R.id.choose_pic);
        RTextView submitView = (RTextView) view.findViewById(R.id.rtv_fb);
        ImageView closeView = (ImageView) view.findViewById(R.id.img_close);
        // Empties the caller's list on every opening and puts back one PicBean built from two
        // empty strings. Any pictures kept from an earlier opening are therefore dropped.
        list.clear();
        list.add(new PicBean("", ""));
        picRecyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        picRecyclerView.setAdapter(adapter);
        // The adapter gets the same list object, so when the caller changes that list and notifies
        // the adapter, the grid shows the change.
        adapter.setNewData(list);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only child views that ChoosePicAdapter registers for clicks reach this handler.
                // iv_delete goes to listener2, iv_goods goes to listener, and any other id is
                // ignored.
                switch (view.getId()) {
                    case R.id.iv_delete:
                        listener2.confirm(position);
                        break;
                    case R.id.iv_goods:
                        listener.confirm(position);
                        break;
                }
            }
        });
        submitView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The text is trimmed before the check, so input made only of spaces is rejected
                // with a toast and the sheet stays open.
                if (TextUtils.isEmpty(contentView.getText().toString().trim())) {
                    ToastUtil.showShort(context, "您还没有输入内容");
                    return;
                }
                listener3.confirm(contentView.getText().toString().trim());
                fbDialog.dismiss();
            }
        });
        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fbDialog.dismiss();

            }
        });


        fbDialog.setCancelable(true);
        fbDialog.setCanceledOnTouchOutside(true);
        fbDialog.setContentView(view);
        Window dlgwin = fbDialog.getWindow();
        dlgwin.setGravity(Gravity.BOTTOM);
        dlgwin.setWindowAnimations(R.style.DialogBottom);
        dlgwin.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        fbDialog.show();
        return fbDialog;
    }

    /**
     * Callback that receives an id together with an adapter, so the receiver can put freshly
     * loaded data into that adapter; createChooseHuaTiDailog passes its right-hand list adapter.
     */
    public interface OnComfirmListening4 {
        void confirm(String id, BaseQuickAdapter adapter);
    }

    public interface OnComfirmListening5 {
        void confirm(int position, BaseQuickAdapter adapter);
    }

    // 科目弹窗中子列表的分隔只在首次绑定时添加
    static boolean isFirst = true;
    /**
     * Adapter of the most recent createChooseKeMuDailog popup. It is static so the child click
     * handlers built inside its own convert method can refresh the whole outer list. The popup's
     * dismiss handler sets it back to null.
     */
    static BaseQuickAdapter<ChooseTestTypeBean, BaseViewHolder> mAdapter;
    // 支付方式："1" 激活码，"2" 微信，"4" 已展开激活码输入
    static String type = "1";


    /**
     * Shows a bottom sheet with two lists: subjects on the left and the categories of the selected
     * subject on the right. A left tap selects that subject, swaps its cate list into the right
     * side and tells listener the subject id along with the right adapter. A right tap sends the
     * category's id and title to listener2. Neither tap closes the sheet.
     */
    public static Dialog createChooseHuaTiDailog(Context context, List<SubjectBean> mlists, List<CateBean> mList2,
                                                 OnComfirmListening4 listener, OnComfirmListening3 listener2) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_choose_huati_layout, null);
        RecyclerView recyclerViewLeft = view.findViewById(R.id.rc_left);
        RecyclerView recyclerViewRight = view.findViewById(R.id.rc_right);

        recyclerViewLeft.setLayoutManager(new LinearLayoutManager(context));
        recyclerViewRight.setLayoutManager(new LinearLayoutManager(context));
        BaseQuickAdapter<SubjectBean, BaseViewHolder> leftAdapter = new BaseQuickAdapter<SubjectBean, BaseViewHolder>(R.layout.dialog_item_left_layout, mlists) {
            @Override
            protected void convert(BaseViewHolder helper, SubjectBean item) {
                TextView tv_leftTitle = helper.getView(R.id.tv_left_title);
                tv_leftTitle.setText(item.ntitle);
                // A selected subject gets color_5470FB text on a white background, and the others
                // get f777 text on color_F6, so the selected row seems to join the right-hand
                // panel.
                tv_leftTitle.setTextColor(item.isChoose ? mContext.getResources().getColor(R.color.color_5470FB) : mContext.getResources().getColor(R.color.f777));
                tv_leftTitle.setBackgroundColor(item.isChoose ? mContext.getResources().getColor(R.color.white) : mContext.getResources().getColor(R.color.color_F6));
            }

        };
        BaseQuickAdapter<CateBean, BaseViewHolder> rightAdapter = new BaseQuickAdapter<CateBean, BaseViewHolder>(R.layout.dialog_item_right_layout, mList2) {
            @Override
            protected void convert(BaseViewHolder helper, CateBean item) {
                TextView tv_right_title = helper.getView(R.id.dialog_right_title);
                ImageView imgRight = helper.getView(R.id.dialog_right_img);
                tv_right_title.setText(item.title);
                tv_right_title.setTextColor(item.flag ? mContext.getResources().getColor(R.color.color_5470FB) : mContext.getResources().getColor(R.color.f777));
                imgRight.setVisibility(item.flag ? View.VISIBLE : View.GONE);
            }
        };

        leftAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Leaves exactly one subject with isChoose true. Tapping position 2 of four
                // subjects gives false, false, true, false.
                for (int i = 0; i < mlists.size(); i++) {
                    mlists.get(i).isChoose = position == i ? true : false;
                }
                // The right list is replaced before the callback runs, so the adapter given to the
                // caller already shows the tapped subject's categories. The caller may call
                // setNewData on it again after loading fresher data.
                rightAdapter.setNewData(mlists.get(position).cate);
                leftAdapter.notifyDataSetChanged();
                listener.confirm(mlists.get(position).id, rightAdapter);
            }
        });
        rightAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the tapped item from the adapter's current data rather than from mList2,
                // because after any left tap the right adapter holds that subject's cate list and
                // mList2 no longer matches the positions.
                CateBean item = (CateBean) adapter.getData().get(position);
                listener2.confirm(item.id, item.title);
            }
        });
        // Only the right-hand list gets the 1 dp color_EEEEEE divider; the left subject column has
        // none.
        recyclerViewRight.addItemDecoration(new DividerDecoration(context.getResources().getColor(R.color.color_EEEEEE), DensityUtil.dp2px(context, 1)));
        recyclerViewLeft.setAdapter(leftAdapter);
        recyclerViewRight.setAdapter(rightAdapter);
        leftAdapter.setNewData(mlists);
        rightAdapter.setNewData(mList2);
        Dialog dialog = new Dialog(context, R.style.DialogTheme);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(view);
        Window dlgwin = dialog.getWindow();
        dlgwin.setGravity(Gravity.BOTTOM);
        dlgwin.setWindowAnimations(R.style.DialogBottom);
        dlgwin.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.show();
        return dialog;
    }

    /**
     * Shows a bottom sheet of error categories taken from ItemBean.getJiuCuo() in a three-column
     * grid, plus a description box. JiuCuoAdapter is expected to toggle each item's flag. Submit
     * checks the input and reports it but does not close the sheet, so the caller dismisses the
     * returned Dialog once the report is handled.
     */
    public static Dialog createJiuiCuoDailog(Context context, OnComfirmListening3 listening) {
        List<ItemBean> mlists = ItemBean.getJiuCuo();
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_jiucuo_layout, null);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.rc_jiucuo);
        EditText contentView = (EditText) view.findViewById(R.id.et_content);
        TextView submitView = view.findViewById(R.id.tv_tijiao);
        JiuCuoAdapter jiuCuoAdapter = new JiuCuoAdapter();
        recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        recyclerView.setAdapter(jiuCuoAdapter);
        jiuCuoAdapter.setNewData(mlists);

        Dialog dialog = new Dialog(context, R.style.DialogTheme);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(view);
        Window dlgwin = dialog.getWindow();
        dlgwin.setGravity(Gravity.BOTTOM);
        dlgwin.setWindowAnimations(R.style.DialogBottom);
        dlgwin.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.show();
        submitView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String questions = "";
                // Joins the names of all flagged items in list order with commas and no spaces. If
                // the first and third items are flagged with names A and C, questions becomes
                // "A,C".
                for (int i = 0; i < mlists.size(); i++) {
                    if (mlists.get(i).flag) {
                        if (questions.isEmpty())
                            questions = mlists.get(i).name;
                        else questions = questions + "," + mlists.get(i).name;
                    }
                }
                // Checks run in order: no category selected shows "请选择问题", then an empty trimmed
                // description shows "请描述问题". Either check keeps the sheet open and skips the
                // callback.
                if (TextUtils.isEmpty(questions)) {
                    ToastUtil.showShort(context, "请选择问题");
                    return;
                }
                if (TextUtils.isEmpty(contentView.getText().toString().trim())) {

                    ToastUtil.showShort(context, "请描述问题");
                    return;
                }
                // Arguments go in the order trimmed description first, then the comma-joined
                // categories.
                listening.confirm(contentView.getText().toString().trim(), questions);
            }
        });
        return dialog;
    }


    /**
     * PDF分享dailog
     */
    public static PopupWindow createPdfShareDialog(Context context, View v) {
        // Shows a small 180 by 90 dp popup just below the anchor view v. Its only button just
        // closes it.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_pdf_share_layout, null);
        RTextView rtvShare = (RTextView) view.findViewById(R.id.rtv_zdl);
        // The final true makes the popup focusable. Together with setOutsideTouchable, this lets
        // the back key or a tap outside close it.
        PopupWindow popupWindow = new PopupWindow(view, DensityUtil.dp2px(context, 180), DensityUtil.dp2px(context, 90), true);
        popupWindow.setOutsideTouchable(true);
        rtvShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();

            }
        });
        popupWindow.showAsDropDown(v);

        return popupWindow;
    }

    /**
     * Shows a centred dialog with a title and rule text. The content is parsed as HTML by
     * Html.fromHtml and set as styled text on the TextView found under dialog_webview. The bottom
     * button only closes it.
     */
    public static Dialog createJiFenRuleDailog(Context context, String title, String content) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_jifen_rule_layout, null);
        TextView dialogTitle = view.findViewById(R.id.dialog_tv_title);
        TextView tv_content = view.findViewById(R.id.dialog_webview);
        RTextView close = view.findViewById(R.id.rtv_dismiss);
        dialogTitle.setText(title);

        int width = context.getResources().getDisplayMetrics().widthPixels;
        String htmlStringPoints = content;
        // With a null image getter, any img tag comes out as a generic placeholder image. With a
        // null tag handler, tags that Html does not know are dropped and only their text remains.
        Spanned s = Html.fromHtml(htmlStringPoints, null, null);
        tv_content.setText(s);
        Dialog dialog = new Dialog(context, R.style.DialogTheme);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(view);
        Window dlgwin = dialog.getWindow();
        dlgwin.setGravity(Gravity.CENTER);
        // The second setContentView replaces the first with explicit layout params, so the card
        // ends up 90 percent of the screen width with its height wrapping the content.
        dialog.setContentView(view, new ViewGroup.LayoutParams(((int) (width * 0.90)), ViewGroup.LayoutParams.WRAP_CONTENT));
        dialog.show();
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        return dialog;
    }

    /**
     * 分享dailog
     */
    public static Dialog createFxDailog(Context context, OnComfirmListening3 listener, OnComfirmListening3 onComfirmListening3) {
        // Shows a bottom sheet with two share targets. The rtv_wx button calls listener and the
        // rtv_hb button calls onComfirmListening3, each with no arguments. Both close the sheet
        // right after their callback, so the callback runs while the sheet is still showing.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_fx_layout, null);
        RTextView rtv_wx = (RTextView) view.findViewById(R.id.rtv_wx);
        RTextView rtv_hb = (RTextView) view.findViewById(R.id.rtv_hb);
        Dialog dialog = new Dialog(context, R.style.DialogTheme);
        rtv_wx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.confirm();
                dialog.dismiss();
            }
        });
        rtv_hb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onComfirmListening3.confirm();
                dialog.dismiss();
            }
        });

        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(view);
        Window dlgwin = dialog.getWindow();
        dlgwin.setGravity(Gravity.BOTTOM);
        dlgwin.setWindowAnimations(R.style.DialogBottom);
        dlgwin.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.show();
        return dialog;
    }

    /**
     * 创建提示弹框

     * @param context           上下文
     * @param isCanceledOnTouch 是否可取消
     * @param title             标题
     * @param cancelText        取消
     */
    public static Dialog create2BtnInfoDialog3(Context context, boolean isCanceledOnTouch,
                                               String title, String cancelText, String confirmText,
                                               final OnComfirmListening listener,
                                               final OnComfirmListening listener2
    ) {
        // Builds a two-button prompt where listener belongs to the cancel button and listener2 to
        // the confirm button; either one may be null. When the title is empty, the title view is
        // hidden instead of showing the layout's default text.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_dialog_info3, null);
        TextView tvTitle = (TextView) view.findViewById(R.id.title_tv);
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
            tvTitle.setVisibility(View.VISIBLE);
        } else {
            tvTitle.setVisibility(View.GONE);
        }

        final Dialog customDialog = new Dialog(context, R.style.mDialogStyle_black);
        customDialog.setCancelable(true);
        // The back key can always cancel this prompt. Only outside taps depend on
        // isCanceledOnTouch. Canceling this way calls neither listener.
        customDialog.setCanceledOnTouchOutside(isCanceledOnTouch);
        int width = context.getResources().getDisplayMetrics().widthPixels;
        customDialog.setContentView(view,
                new ViewGroup.LayoutParams(((int) (width * 0.75)), ViewGroup.LayoutParams.WRAP_CONTENT));
        RTextView confirmBtn = (RTextView) view.findViewById(R.id.confirm_bt);

        RTextView cancelBtn = (RTextView) view.findViewById(R.id.cancel_bt);
        // An empty or null label falls back to "取消" for the cancel button and to "确定" for the
        // confirm button.
        if (TextUtils.isEmpty(cancelText)) {
            cancelBtn.setText("取消");
        } else {
            cancelBtn.setText(cancelText);
        }
        if (TextUtils.isEmpty(confirmText)) {
            confirmBtn.setText("确定");
        } else {
            confirmBtn.setText(confirmText);
        }
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The cancel button uses cancel(), which first runs any OnCancelListener the
                // caller set on the returned Dialog and then dismisses. The confirm button uses
                // dismiss(), which only runs dismiss listeners.
                customDialog.cancel();
                if (listener != null) {
                    listener.confirm();
                }
            }
        });
        confirmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                customDialog.dismiss();
                if (listener2 != null) {
                    listener2.confirm();
                }
            }
        });
        customDialog.show();
        return customDialog;
    }

    public interface OnSelectCompleteListening1 {

        void onSelectComplete(String[] types);
    }

    public interface OnSelectCompleteListening2 {

        void onSelectComplete(String[] types, String[] ids);
    }

    /**
     * Shows a centred list of draw records through MyLuckAdapter. A child view tap reports the
     * record's id only when the record's status is "0", and the dialog stays open either way.
     */
    public static Dialog createChouJiang(Context context, List<RecordsBean> bean, OnComfirmListening3 listening3) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_choujiang_layout, null);
        RecyclerView rcChoujaing = view.findViewById(R.id.rc_cj);
        rcChoujaing.setLayoutManager(new LinearLayoutManager(context));
        MyLuckAdapter adapter = new MyLuckAdapter();
        rcChoujaing.setAdapter(adapter);
        adapter.setNewData(bean);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The status is compared as the string "0". Records with any other status ignore
                // the tap without any message.
                if (bean.get(position).status.equals("0"))
                    listening3.confirm(bean.get(position).id);
            }
        });

        Dialog dialog = new Dialog(context, R.style.DialogTheme);
        dialog.setCancelable(false);
        // Allowing outside-tap cancel also makes the dialog cancelable again, so the back key
        // closes it despite the setCancelable(false) just above.
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(view);
        int width = context.getResources().getDisplayMetrics().widthPixels;
        // The second setContentView call replaces the first and sets the width to 80 percent of
        // the screen.
        dialog.setContentView(view, new ViewGroup.LayoutParams(((int) (width * 0.8)), ViewGroup.LayoutParams.WRAP_CONTENT));
        dialog.show();
        return dialog;
    }


    /**
     * General callback with a variable number of strings. Callers differ: some pass nothing, many
     * pass an id and a name, and createZhiFuDialog passes a payment type and possibly a code. The
     * dialog that calls it decides what each position means.
     */
    public interface OnComfirmListening3 {
        void confirm(String... type);
    }

    /**
     * Shows a centred dialog with a title and a WebView that renders the given content as HTML.
     * Only the close icon is wired up, and it just dismisses the dialog.
     */
    public static Dialog createRuleDailog(Context context, String title, String content) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_rule_layout, null);
        TextView dialogTitle = view.findViewById(R.id.dialog_tv_title);
        WebView webView = view.findViewById(R.id.dialog_webview);
        ImageView close = view.findViewById(R.id.iv_close);
        dialogTitle.setText(title);
        int width = context.getResources().getDisplayMetrics().widthPixels;
        WebSettings settings = webView.getSettings();
        // 允许使用js
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);  //将图片调整到适应webview的大小
        settings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        settings.setSupportZoom(true);  //支持缩放，默认为true。是下面那个的前提。
        settings.setBuiltInZoomControls(true); //设置内置的缩放控件。若为false，则该WebView不可缩放
        settings.setDisplayZoomControls(false); //隐藏原生的缩放控件
        settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK); //优先使用缓存
        settings.setAllowFileAccess(true); //设置可以访问文件
        settings.setJavaScriptCanOpenWindowsAutomatically(true); //支持通过JS打开新窗口
        settings.setLoadsImagesAutomatically(true); //支持自动加载图片
        settings.setDefaultTextEncodingName("utf-8");//设置编码格式

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view,
                                                    String url) {
                // Falls back to the default behaviour, which returns false, so the WebView itself
                // loads any link the user taps inside the dialog.
                return super.shouldOverrideUrlLoading(view, url);

            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Each time a page finishes loading, the WebView is resized to 85 percent of the
                // screen width and 320 dp high, so long content scrolls inside it. The cast works
                // only while the WebView's parent in dialog_rule_layout is a LinearLayout; any
                // other parent throws ClassCastException.
                if (webView!=null) {
                    LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) webView.getLayoutParams();
                    lp.width = (int) (width * 0.85);
                    lp.height = DensityUtil.dp2px(context, 320);

                    webView.setLayoutParams(lp);
                }
            }
        });
        // The content goes through FontUtils.getHtmlData with 16 and is then loaded with a null
        // base URL, so relative links and image paths have no site to resolve against.
        String html = FontUtils.getHtmlData(content, 16);
        webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
        Dialog customDialog = new Dialog(context, R.style.DialogTheme);
        customDialog.setCancelable(true);
        customDialog.setCanceledOnTouchOutside(true);
        customDialog.setContentView(view);
        Window dlgwin = customDialog.getWindow();
        dlgwin.setGravity(Gravity.CENTER);
        // As in createJiFenRuleDailog, this second setContentView decides the final size: 90
        // percent of the screen width, height wrapping the content.
        customDialog.setContentView(view, new ViewGroup.LayoutParams(((int) (width * 0.90)), ViewGroup.LayoutParams.WRAP_CONTENT));
        customDialog.show();
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                customDialog.dismiss();
            }
        });
        return customDialog;
    }


    /**
     * Shows a centred coupon card addressed to name, with money inserted into a fixed message, and
     * a countdown. Tapping the card calls listening and closes it. When the countdown ends, the
     * card closes itself without calling back.
     */
    public static Dialog createGetHongBaoDialog(Context context, String money, String name, long times, OnComfirmListening listening) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_hongbao_layout, null);
        TextView tvTitle = view.findViewById(R.id.dialog_tv_hb_name);
        TextView tvContent = view.findViewById(R.id.dialog_tv_hb_desc);
        CountdownView countdownView = view.findViewById(R.id.dialog_tv_hb_time);
        RelativeLayout rl_hb = view.findViewById(R.id.rl_hb);
        tvTitle.setText("亲爱的" + name + ":");
        tvContent.setText("      很高兴你回来继续努力，送您一张一级建造师" + money + "元优惠券！加油，考试必过！");
        // CountdownView counts down from the given number of milliseconds, so times = 60000 shows
        // one minute. The count starts before the dialog is shown.
        countdownView.start(times);
        Dialog dialog = new Dialog(context, R.style.DialogTheme);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(view);

        dialog.setContentView(view);
        Window dlgwin = dialog.getWindow();
        dlgwin.setGravity(Gravity.CENTER);

        dlgwin.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);

        rl_hb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listening.confirm();
                dialog.dismiss();
            }
        });
        countdownView.setOnCountdownEndListener(new CountdownView.OnCountdownEndListener() {
            @Override
            public void onEnd(CountdownView countdownView) {
                // The isShowing guard means that if the user already closed the card with a tap,
                // the later end of the countdown does nothing.
                if (dialog.isShowing())
                    dialog.dismiss();
            }
        });
        dialog.show();
        return dialog;
    }

    /**
     * 激活弹窗
     */
    public static Dialog createActivieDialog(Context context, ActiveBean bean, OnComfirmListening3 listener, OnComfirmListening3 listener2) {
        // Shows a centred activation summary: material, expiry date, the list of bean.course
        // titles and a name line for the delivery address. The activate button calls listener and
        // the name line calls listener2, both with no arguments. Neither closes the dialog, so the
        // caller dismisses it.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_jihuo_layout, null);
        RecyclerView rcKemu = view.findViewById(R.id.rc_km);
        rcKemu.setLayoutManager(new LinearLayoutManager(context));
        TextView tvZl = view.findViewById(R.id.dialog_tv_zl);
        TextView tvTime = view.findViewById(R.id.dialog_tv_time);
        TextView tvName = view.findViewById(R.id.dialog_tv_name);
        TextView tvDesc = view.findViewById(R.id.dialog_tv_desc);
        RTextView rtvGo = view.findViewById(R.id.dialog_rtv_active);
        tvZl.setText(bean.ziliao);
        tvTime.setText("有效期至:" + bean.etime);
        if (bean.address != null) {
            // Only the "【修改】" suffix is colored color_5579FD. The range starts at the name's
            // length and ends at the full length, so a two-character name colors characters 2 to 6
            // and leaves the name in its default color.
            tvName.setText(FontUtils.setTextColor(bean.address.truename + "【修改】", context.getResources().getColor(R.color.color_5579FD), bean.address.truename.length(), (bean.address.truename + "【修改】").length()));
            tvDesc.setText(bean.address.address);
        } else
            tvName.setText(FontUtils.setTextColor("【添加地址】", context.getResources().getColor(R.color.color_5579FD), 0, "【添加地址】".length()));
        BaseQuickAdapter<ActiveBean.CourseBean, BaseViewHolder> adapter = new BaseQuickAdapter<ActiveBean.CourseBean, BaseViewHolder>(R.layout.item_title_layout, bean.course) {
            @Override
            protected void convert(BaseViewHolder helper, ActiveBean.CourseBean item) {
                helper.setText(R.id.item_tv_title, item.title);
            }
        };
        rcKemu.setAdapter(adapter);
        adapter.setNewData(bean.course);
        Dialog dialog = new Dialog(context, R.style.DialogTheme);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(view);
        int width = context.getResources().getDisplayMetrics().widthPixels;
        dialog.setContentView(view, new ViewGroup.LayoutParams(((int) (width * 0.90)), ViewGroup.LayoutParams.WRAP_CONTENT));
        dialog.show();

        rtvGo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.confirm();
            }
        });
        tvName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener2.confirm();
            }
        });
        return dialog;
    }

    /***
     * 付款倒计时弹框
     */
    public static Dialog createMoneyDialog(Context context, long time, String money, OnComfirmListening3 listener3) {
        // Shows a full-width payment reminder with the amount and a countdown, and the back key
        // and outside taps cannot close it. btnFq calls listener3 and then closes it, btnXx only
        // closes it, and the end of the countdown closes it on its own.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_money_layout, null);
        TextView tvmoney = view.findViewById(R.id.dialog_money);
        RTextView btnFq = view.findViewById(R.id.dialog_money_fq);
        RTextView btnXx = view.findViewById(R.id.dialog_money_xx);
        CountdownView countdownView = view.findViewById(R.id.dialog_money_time);
        countdownView.start(time);
        // The amount is shown as given, after the "¥" sign; "29.9" becomes "¥29.9". The string is
        // not formatted or checked.
        tvmoney.setText("¥" + money);
        Dialog dialog = new Dialog(context, R.style.DialogTheme);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(view);
        Window dlgwin = dialog.getWindow();
        dlgwin.setGravity(Gravity.CENTER);
        dlgwin.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.show();
        btnFq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener3.confirm();
                // The isShowing check skips the dismiss if the callback already closed this
                // dialog.
                if (dialog.isShowing())
                    dialog.dismiss();
            }
        });
        btnXx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        countdownView.setOnCountdownEndListener(new CountdownView.OnCountdownEndListener() {
            @Override
            public void onEnd(CountdownView countdownView) {
                if (dialog.isShowing())
                    dialog.dismiss();
            }
        });
        return dialog;
    }

    /**
     * 提现弹框
     */
    public static Dialog createTiXianDialog(Context context, boolean isCanceledOnTouch, String allMoney, OnComfirmListening3 listener) {
        // Shows a withdrawal prompt that shows the available amount, checks typed amounts against
        // it as they are entered, and passes the trimmed amount to listener on confirm before
        // canceling the dialog.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_dialog_tixian, null);
        TextView tvAllMoney = view.findViewById(R.id.tv_all_money);
        TextView tvAllTx = view.findViewById(R.id.tv_all_tx);
        EditText et_money = view.findViewById(R.id.et_money);
        RTextView rtvConfirm = view.findViewById(R.id.rtv_confirm);
        ImageView iv_close = view.findViewById(R.id.iv_close);
        tvAllMoney.setText("可提现金额：" + allMoney + "元");
        Dialog customDialog = new Dialog(context, R.style.mDialogStyle_black);
        customDialog.setCancelable(true);
        customDialog.setCanceledOnTouchOutside(isCanceledOnTouch);
        int width = context.getResources().getDisplayMetrics().widthPixels;
        customDialog.setContentView(view,
                new ViewGroup.LayoutParams(((int) (width * 0.75)), ViewGroup.LayoutParams.WRAP_CONTENT));
        et_money.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 输入金额超过可提现金额时清空
                if (!TextUtils.isEmpty(et_money.getText().toString().trim())
                        && !".".equals(et_money.getText().toString().trim())
                        && Double.parseDouble(et_money.getText().toString().trim()) > Double.parseDouble(allMoney)) {
                    // Clearing here runs this watcher again with empty text, which fails the first
                    // test, so it does not loop. A lone "." is skipped because
                    // Double.parseDouble(".") throws NumberFormatException. With allMoney "100",
                    // typing "150" clears the box and shows the toast, while "99.5" stays.
                    // allMoney has to parse as a number, or the first comparison throws.
                    et_money.setText("");
                    // After clearing, the text length is 0, so the cursor goes back to the start.
                    et_money.setSelection(et_money.getText().toString().trim().length());
                    ToastUtil.showShort(context, "输入金额不能大于总金额");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
        });
        tvAllTx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Fills in exactly allMoney. An equal amount is not greater than the total, so the
                // watcher keeps it.
                et_money.setText(allMoney);
            }
        });
        rtvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a null listener the confirm button does nothing, not even the empty-amount
                // check, and the dialog stays open.
                if (listener != null) {
                    if (TextUtils.isEmpty(et_money.getText().toString().trim())) {
                        ToastUtil.showShort(context, "请输入金额");
                        return;
                    }
                    listener.confirm(et_money.getText().toString().trim());
                    // cancel() runs after the callback, so an OnCancelListener set by the caller
                    // fires after the amount has already been reported.
                    customDialog.cancel();
                }
            }
        });
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customDialog.dismiss();
            }
        });
        customDialog.show();
        return customDialog;
    }

    /**
     * 支付方式选择弹框
     */
    public static Dialog createZhiFuDialog(Context context, OnComfirmListening3 listener) {
        // Starts every opening in WeChat mode by resetting the shared type field to "2". Tapping
        // rtv_jhm switches to "1". Confirm in state "1" shows the code input, hides both choices
        // and moves to "4". Confirm in "4" requires a code and reports ("4", trimmed code).
        // Confirm in "2" reports ("2"). For example: open, tap the code option, confirm, type a
        // code, confirm; the callback gets "4" and the code.
        type = "2";
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_zhifu, null);
        RTextView rtv_jhm = view.findViewById(R.id.rtv_jhm);
        RTextView rtv_weixin = view.findViewById(R.id.rtv_weixin);
        LinearLayout li_jhm = view.findViewById(R.id.li_jhm);
        EditText et_content = view.findViewById(R.id.et_content);
        TextView btn_confirm = view.findViewById(R.id.btn_confirm);
        Dialog customDialog = new Dialog(context, R.style.mDialogStyle_black);
        customDialog.setCancelable(true);
        customDialog.setCanceledOnTouchOutside(true);
        new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        customDialog.setContentView(view);
        customDialog.getWindow().setGravity(Gravity.BOTTOM);
        customDialog.getWindow().setWindowAnimations(R.style.DialogBottom);
        customDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        customDialog.show();
        rtv_jhm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = "1";
                btn_confirm.setText("确认激活");
                // The chosen option gets the img_zhifu background and the other one gets
                // drawable_choose_zhifu, so only one looks selected at a time.
                rtv_jhm.setBackgroundDrawable(context.getResources().getDrawable(R.mipmap.img_zhifu));
                rtv_weixin.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.drawable_choose_zhifu));
            }
        });
        rtv_weixin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = "2";
                btn_confirm.setText("确认支付");
                rtv_weixin.setBackgroundDrawable(context.getResources().getDrawable(R.mipmap.img_zhifu));
                rtv_jhm.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.drawable_choose_zhifu));
            }
        });
        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // State "1" does not report anything yet. It only turns the sheet into the code
                // input step, so the first confirm in code mode never calls the listener.
                if (type.equals("1")) {
                    li_jhm.setVisibility(View.VISIBLE);
                    rtv_weixin.setVisibility(View.GONE);
                    rtv_jhm.setVisibility(View.GONE);
                    btn_confirm.setText("确认激活");
                    type = "4";
                } else if (type.equals("4")) {
                    if (TextUtils.isEmpty(et_content.getText().toString())) {
                        ToastUtil.showShort(context, "请输入激活码");
                        return;
                    }
                    if (listener != null) {
                        // The callback receives the state value "4", not "1". Receivers therefore
                        // tell code payment apart from WeChat by "4" versus "2".
                        listener.confirm(type, et_content.getText().toString().trim());
                    }
                    customDialog.dismiss();
                } else {
                    if (listener != null) {
                        listener.confirm(type);
                    }
                    customDialog.dismiss();
                }
            }
        });
        // The close icon is looked up inline and only dismisses, so the listener never hears about
        // a sheet closed this way.
        view.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customDialog.dismiss();
            }
        });
        customDialog.show();
        return customDialog;
    }

    /***
     * 邀请好友弹框
     */
    public static Dialog createAddFriend(Context context) {
        // Shows a full-screen image card that the back key cannot close, and tapping rl_layout
        // closes it. Allowing outside-tap cancel also makes it back-cancelable, despite
        // setCancelable(false).
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_add_friend_layout, null);
        RelativeLayout rl_layout = view.findViewById(R.id.rl_layout);
        ImageLoadUtil.loadImg(context, "http://images.example/activity/copy.png", (ImageView) view.findViewById(R.id.iv_img), 0);
        Dialog dialog = new Dialog(context, R.style.DialogTheme);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(view);
        Window dlgwin = dialog.getWindow();
        dlgwin.setGravity(Gravity.CENTER);
        dlgwin.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        dialog.show();
        rl_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });
        return dialog;
    }

    /**
     * Shows a full-width centred card with the given bitmap cropped with rounded corners. Its
     * button calls listener with no arguments and then closes the card. As in createAddFriend,
     * outside-tap cancel turns back-key cancel on again.
     */
    public static Dialog createImageDailog2(Context context, Bitmap drawable, OnComfirmListening3 listener) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_img3_layout, null);
        ImageLoadUtil.loadImgCornerCrop(context, drawable, (ImageView) view.findViewById(R.id.iv_img));

        RTextView tv_bc = view.findViewById(R.id.rtv_bc);
        Dialog dialog = new Dialog(context, R.style.DialogTheme);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(view);
        Window dlgwin = dialog.getWindow();
        dlgwin.setGravity(Gravity.CENTER);
        dlgwin.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.show();
        tv_bc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.confirm();
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }


            }
        });
        return dialog;
    }

    /**
     * 签到弹框
     */
    public static Dialog createSignDailog(Context context, String url, String text) {
        // Shows a centred check-in card with an image from url and the given text. Both the button
        // and the close icon just close it and no result is reported.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_img2_layout, null);
        ImageLoadUtil.loadImgCornerCrop(context, url, (ImageView) view.findViewById(R.id.iv_img));
        RTextView tv_bc = view.findViewById(R.id.rtv_bc);
        ImageView iv_close = view.findViewById(R.id.iv_close);
        TextView tv_interval = view.findViewById(R.id.dialog_tv_interal);
        tv_interval.setText(text);
        Dialog dialog = new Dialog(context, R.style.DialogTheme);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(view);
        int width = context.getResources().getDisplayMetrics().widthPixels;
        dialog.setContentView(view, new ViewGroup.LayoutParams(((int) (width * 0.80)), ViewGroup.LayoutParams.WRAP_CONTENT));
        dialog.show();
        tv_bc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        return dialog;
    }


    /**
     * Shows a full-screen image loaded by Glide that the back key and outside taps cannot close. A
     * tap on the image or on the surrounding rl_dialog container closes it.
     */
    public static Dialog createImageDailog1(Context context, String url) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_img_layout1, null);
        ImageView iv_img = view.findViewById(R.id.iv_img);
        RelativeLayout rl_dialog = view.findViewById(R.id.rl_dialog);
        Glide.with(context).load(url).into(iv_img);
        Dialog dialog = new Dialog(context, R.style.DialogTheme);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(view);
        Window dlgwin = dialog.getWindow();
        dlgwin.setGravity(Gravity.CENTER);
        dlgwin.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        // FLAG_FULLSCREEN hides the status bar while this dialog's window has focus, so the image
        // can cover the whole screen.
        dlgwin.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        dialog.show();
        iv_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        rl_dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        return dialog;
    }

    /**
     * Overload with a callback: shows a wrap-size card with a rounded image, not a full-screen
     * one. Its button calls listener and then closes, and the close icon only closes.
     */
    public static Dialog createImageDailog1(Context context, String url, OnComfirmListening3 listener) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_img1_layout, null);
        ImageLoadUtil.loadImgCornerCrop(context, url, (ImageView) view.findViewById(R.id.iv_img));
        RTextView tv_bc = view.findViewById(R.id.rtv_bc);
        ImageView iv_close = view.findViewById(R.id.iv_close);
        Dialog dialog = new Dialog(context, R.style.DialogTheme);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(view);
        Window dlgwin = dialog.getWindow();
        dlgwin.setGravity(Gravity.CENTER);
        dlgwin.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.show();
        tv_bc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.confirm();
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        return dialog;
    }

    /**
     * 选择科目
     */
    public static PopupWindow createChooseKeMuDailog(Context context, View view, List<ChooseTestTypeBean> list, OnComfirmListening3 listener3) {
        // Each opening sets the shared flag back to true, so the first binding pass of this popup
        // adds spacing to every group's inner grid.
        isFirst = true;
        View content = LayoutInflater.from(context).inflate(R.layout.dialog_wq_layout, null);
        RecyclerView recyclerView = content.findViewById(R.id.rc_wq);
        View view1 = content.findViewById(R.id.rl_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // Each group row shows a title with an icon, item.img used as a drawable resource id,
        // above a two-column grid of its mlists. Every bind creates a new RightChildAdapter for
        // that grid, so inner adapters never outlive the row binding.
        mAdapter = new BaseQuickAdapter<ChooseTestTypeBean, BaseViewHolder>(R.layout.item_right_layot, list) {
            @Override
            protected void convert(BaseViewHolder helper, ChooseTestTypeBean item) {
                RTextView rtvRight = helper.getView(R.id.item_rtv_right);
                rtvRight.setText(item.title);
                rtvRight.setIconNormal(mContext.getResources().getDrawable(item.img));
                RecyclerView rightRc = helper.getView(R.id.item_rc_right);
                // Only the first binding pass adds a SpaceDecoration. After the first child tap,
                // isFirst is false, so the rebinding caused by notifyDataSetChanged does not stack
                // another 12 dp gap on inner lists that already have one.
                if (isFirst)
                    rightRc.addItemDecoration(new SpaceDecoration(DensityUtil.dp2px(mContext, 12)));
                RightChildAdapter rightChildAdapter = new RightChildAdapter();
                rightRc.setAdapter(rightChildAdapter);
                rightRc.setLayoutManager(new GridLayoutManager(mContext, 2));
                rightChildAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        isFirst = false;
                        ChooseTestTypeBean.TypeBean typeBean = (ChooseTestTypeBean.TypeBean) adapter.getData().get(position);
                        // Selection works across all groups by comparing titles, not object
                        // identity. Every child whose title equals the tapped one is flagged, so
                        // two groups both holding "A" would both show "A" selected, and everything
                        // else is cleared.
                        for (int i = 0; i < list.size(); i++) {
                            for (int j = 0; j < list.get(i).mlists.size(); j++) {
                                if (typeBean.title.equals(list.get(i).mlists.get(j).title)) {
                                    list.get(i).mlists.get(j).flag = true;
                                } else list.get(i).mlists.get(j).flag = false;
                            }
                        }
                        // Refreshes the outer list through the static field, which rebinds every
                        // group with a new inner adapter that reads the updated flags.
                        mAdapter.notifyDataSetChanged();
                        if (listener3 != null)
                            listener3.confirm(typeBean.id + "", typeBean.title);
                    }
                });
                rightChildAdapter.setNewData(item.mlists);
            }
        };
        recyclerView.setAdapter(mAdapter);
        PopupWindow popupWindow = new PopupWindow(content, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOutsideTouchable(true);
        // Drops the full-width popup 1 dp below the anchor view.
        popupWindow.showAsDropDown(view, 0, DensityUtil.dp2px(context, 1));
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Releases the shared adapter on close, so it does not keep this popup's list and
                // context alive until the next opening.
                if (mAdapter != null)
                    mAdapter = null;
            }
        });
        view1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

        return popupWindow;
    }

    /**
     * 选择科目1
     */
    public static PopupWindow createChooseKeMuDailog1(Activity context, String title, View view, List<ChooseTestTypeBean> list,
                                                      OnComfirmListening3 listener3) {
        // Shows a full-width drop-down of groups, each with its title between "一" dashes and a
        // vertical list of entries. Tapping an entry reports its id as text and its title, and the
        // popup stays open. The cl_change area opens another activity with the int extra type set
        // to 2 and then closes the popup.
        View content = LayoutInflater.from(context).inflate(R.layout.dialog_wq_layout1, null);
        RecyclerView recyclerView = content.findViewById(R.id.rc_wq);
        TextView tvTitle = content.findViewById(R.id.tv_type_name);
        tvTitle.setText(title);
        View view1 = content.findViewById(R.id.rl_view);
        CustomRelativeLayout clChange = content.findViewById(R.id.cl_change);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        BaseQuickAdapter<ChooseTestTypeBean, BaseViewHolder> mAdapter = new BaseQuickAdapter<ChooseTestTypeBean, BaseViewHolder>(R.layout.item_right_layot1, list) {
            @Override
            protected void convert(BaseViewHolder helper, ChooseTestTypeBean item) {
                helper.setText(R.id.item_rtv_right, "一 " + item.title + " 一");
                RecyclerView rightRc = helper.getView(R.id.item_rc_right);
                // Checks the decoration count instead of a flag, so a recycled inner list gets its
                // 12 dp spacing once no matter how often it is rebound.
                if (rightRc.getItemDecorationCount() == 0)
                    rightRc.addItemDecoration(new SpaceDecoration(DensityUtil.dp2px(mContext, 12)));
                RightChildAdapter1 rightChildAdapter = new RightChildAdapter1();
                rightRc.setAdapter(rightChildAdapter);
                rightRc.setLayoutManager(new LinearLayoutManager(context));
                rightChildAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // Reads the entry from item.mlists, the same list this inner adapter was
                        // given, so the position matches.
                        listener3.confirm(item.mlists.get(position).id + "", item.mlists.get(position).title);
                    }
                });
                rightChildAdapter.setNewData(item.mlists);
            }
        };
        recyclerView.setAdapter(mAdapter);
        PopupWindow popupWindow = new PopupWindow(content, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAsDropDown(view, 0, DensityUtil.dp2px(context, 1));
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

            }
        });
        view1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        clChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putInt("type", 2);
                Intent intent = new Intent(context, TextUtils.isEmpty("1") ? ChooseTestActivity2.class : ChooseTestOneActivity.class);
                intent.putExtras(bundle);
                context.startActivity(intent);
                popupWindow.dismiss();
            }
        });

        return popupWindow;
    }

    /**
     * 课程分类选择
     */
    public static PopupWindow createChooseCourseTypeDailog1(Context context, View view, List<CommonTypeBean> list,
                                                            OnComfirmListening3 listener) {
        // Shows a full-width drop-down of CommonTypeBean names in which the selected item is drawn
        // with white text on color_E4482E. A tap marks only that item as isChoose, reports its id
        // and name, and leaves the popup open. Tapping view1 closes it.
        View content = LayoutInflater.from(context).inflate(R.layout.dialog_choose_type_layout, null);
        RecyclerView recyclerView = content.findViewById(R.id.rc_choose);
        View view1 = content.findViewById(R.id.view);
        view1.setVisibility(View.VISIBLE);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.addItemDecoration(new DividerDecoration(context.getResources().getColor(R.color.white), DensityUtil.dp2px(context, 12)));
        BaseQuickAdapter<CommonTypeBean, BaseViewHolder> adapter = new BaseQuickAdapter<CommonTypeBean, BaseViewHolder>(R.layout.item_choose_type_layout, list) {
            @Override
            protected void convert(BaseViewHolder helper, CommonTypeBean item) {
                RTextView tv_content = helper.getView(R.id.rtv_content);
                tv_content.setText(item.name);
                tv_content.setTextColorNormal(item.isChoose ? mContext.getResources().getColor(R.color.white) : mContext.getResources().getColor(R.color.color_33));
                tv_content.setBackgroundColorNormal(item.isChoose ? mContext.getResources().getColor(R.color.color_E4482E) : mContext.getResources().getColor(R.color.f7));
            }
        };
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Clears isChoose on every other item, so at most one item is marked after any
                // tap.
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).isChoose = position == i ? true : false;
                }
                listener.confirm(list.get(position).id, list.get(position).name);
            }
        });
        recyclerView.setAdapter(adapter);
        PopupWindow popupWindow = new PopupWindow(content, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAsDropDown(view, 0, DensityUtil.dp2px(context, 1));
        view1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

        return popupWindow;
    }

    /**
     * 课程分类选择
     */
    public static PopupWindow createChooseCourseTypeDailog(Context context, View view, List<CommonTypeBean> list,
                                                           OnComfirmListening3 listener) {
        // Same drop-down as the popup variant of createChooseCourseTypeDailog1, except that the
        // selected item's background is color_5579FD.
        View content = LayoutInflater.from(context).inflate(R.layout.dialog_choose_type_layout, null);
        RecyclerView recyclerView = content.findViewById(R.id.rc_choose);
        View view1 = content.findViewById(R.id.view);
        view1.setVisibility(View.VISIBLE);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.addItemDecoration(new DividerDecoration(context.getResources().getColor(R.color.white), DensityUtil.dp2px(context, 12)));
        BaseQuickAdapter<CommonTypeBean, BaseViewHolder> adapter = new BaseQuickAdapter<CommonTypeBean, BaseViewHolder>(R.layout.item_choose_type_layout, list) {
            @Override
            protected void convert(BaseViewHolder helper, CommonTypeBean item) {
                RTextView tv_content = helper.getView(R.id.rtv_content);
                tv_content.setText(item.name);
                tv_content.setTextColorNormal(item.isChoose ? mContext.getResources().getColor(R.color.white) : mContext.getResources().getColor(R.color.color_33));
                tv_content.setBackgroundColorNormal(item.isChoose ? mContext.getResources().getColor(R.color.color_5579FD) : mContext.getResources().getColor(R.color.f7));

            }
        };
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).isChoose = position == i ? true : false;
                }
                listener.confirm(list.get(position).id, list.get(position).name);
            }
        });
        recyclerView.setAdapter(adapter);
        PopupWindow popupWindow = new PopupWindow(content, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAsDropDown(view, 0, DensityUtil.dp2px(context, 1));
        view1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

        return popupWindow;
    }

    /**
     * Bottom-sheet form of the course type choice. A tap marks the single chosen item, reports its
     * id and name, and closes the sheet. The back key and outside taps close it without a
     * callback.
     */
    public static Dialog createChooseCourseTypeDailog1(Context context, List<CommonTypeBean> list,
                                                       OnComfirmListening3 listener) {
        Dialog dialog = new Dialog(context, R.style.DialogTheme);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_choose_type_layout1, null);
        RecyclerView recyclerView = view.findViewById(R.id.rc_choose);

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.addItemDecoration(new DividerDecoration(context.getResources().getColor(R.color.white), DensityUtil.dp2px(context, 12)));
        BaseQuickAdapter<CommonTypeBean, BaseViewHolder> adapter = new BaseQuickAdapter<CommonTypeBean, BaseViewHolder>(R.layout.item_choose_type_layout, list) {
            @Override
            protected void convert(BaseViewHolder helper, CommonTypeBean item) {
                RTextView tv_content = helper.getView(R.id.rtv_content);
                tv_content.setText(item.name);
                tv_content.setTextColorNormal(item.isChoose ? mContext.getResources().getColor(R.color.white) : mContext.getResources().getColor(R.color.color_33));
                tv_content.setBackgroundColorNormal(item.isChoose ? mContext.getResources().getColor(R.color.color_5579FD) : mContext.getResources().getColor(R.color.f7));

            }
        };
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).isChoose = position == i ? true : false;
                }
                listener.confirm(list.get(position).id, list.get(position).name);
                dialog.dismiss();
            }
        });
        recyclerView.setAdapter(adapter);

        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(view);
        Window dlgwin = dialog.getWindow();
        dlgwin.setGravity(Gravity.BOTTOM);
        dlgwin.setWindowAnimations(R.style.DialogBottom);
        dlgwin.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.show();
        return dialog;
    }

    /**
     * Same as the bottom-sheet createChooseCourseTypeDailog1, but the back key and outside taps
     * are ignored, so the user can leave only by picking an item.
     */
    public static Dialog createChooseCourseTypeDailog2(Context context, List<CommonTypeBean> list,
                                                       OnComfirmListening3 listener) {
        Dialog dialog = new Dialog(context, R.style.DialogTheme);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_choose_type_layout1, null);
        RecyclerView recyclerView = view.findViewById(R.id.rc_choose);

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.addItemDecoration(new DividerDecoration(context.getResources().getColor(R.color.white), DensityUtil.dp2px(context, 12)));
        BaseQuickAdapter<CommonTypeBean, BaseViewHolder> adapter = new BaseQuickAdapter<CommonTypeBean, BaseViewHolder>(R.layout.item_choose_type_layout, list) {
            @Override
            protected void convert(BaseViewHolder helper, CommonTypeBean item) {
                RTextView tv_content = helper.getView(R.id.rtv_content);
                tv_content.setText(item.name);
                tv_content.setTextColorNormal(item.isChoose ? mContext.getResources().getColor(R.color.white) : mContext.getResources().getColor(R.color.color_33));
                tv_content.setBackgroundColorNormal(item.isChoose ? mContext.getResources().getColor(R.color.color_5579FD) : mContext.getResources().getColor(R.color.f7));

            }
        };
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).isChoose = position == i ? true : false;
                }
                listener.confirm(list.get(position).id, list.get(position).name);
                dialog.dismiss();
            }
        });
        recyclerView.setAdapter(adapter);

        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(view);
        Window dlgwin = dialog.getWindow();
        dlgwin.setGravity(Gravity.BOTTOM);
        dlgwin.setWindowAnimations(R.style.DialogBottom);
        dlgwin.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.show();
        return dialog;
    }


    /**
     * Shows a full-width province list pinned to the bottom of the screen. A tap marks the chosen
     * province with a check icon, reports its id as text and its title, and closes the popup.
     * rl_back closes it without a result.
     */
    public static PopupWindow createChooseCityDailog1(
            Context context,
            String title,
            View view,
            List<ProvinceBean> list,
            OnComfirmListening3 listening) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_choose_city_layout, null);
        PopupWindow popupWindow = new PopupWindow(contentView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT, true);
        View rlBack = contentView.findViewById(R.id.rl_back);
        RecyclerView recyclerView = contentView.findViewById(R.id.rc_city);
        TextView tvTitle = contentView.findViewById(R.id.tv_title);
        tvTitle.setText(title);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        BaseQuickAdapter<ProvinceBean, BaseViewHolder> adapter = new BaseQuickAdapter<ProvinceBean, BaseViewHolder>(R.layout.item_city_layout, list) {
            @Override
            protected void convert(BaseViewHolder helper, ProvinceBean item) {
                RTextView rtvCity = helper.getView(R.id.rtv_city);
                rtvCity.setText(item.title);
                if (item.isChoose)
                    rtvCity.setIconNormal(context.getResources().getDrawable(R.mipmap.img_duihao_blue));
                else rtvCity.setNoIcon();
                rtvCity.setTextColor(item.isChoose ? mContext.getResources().getColor(R.color.color_5579FD) : mContext.getResources().getColor(R.color.color_272728));
            }
        };
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).isChoose = position == i ? true : false;
                }
                listening.confirm(list.get(position).id + "", list.get(position).title);
                popupWindow.dismiss();
            }
        });
        recyclerView.setAdapter(adapter);
        rlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
        popupWindow.setOutsideTouchable(true);
        // The anchor view here supplies only the window to attach to; the popup is placed at the
        // bottom edge of that window, not next to the view.
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        return popupWindow;
    }

    /**
     * 选择城市  弹框
     */
    public static PopupWindow createChooseCityDailog(
            Context context,
            String title,
            View view,
            List<ProvinceBean> list,
            OnComfirmListening3 listening) {
        // Drop-down form of the province list placed 1 dp under the anchor view. Unlike
        // createChooseCityDailog1 it stays open after a tap and refreshes the list so the check
        // mark moves to the new choice.
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_choose_city_layout, null);
        PopupWindow popupWindow = new PopupWindow(contentView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT, true);
        View rlBack = contentView.findViewById(R.id.rl_back);
        RecyclerView recyclerView = contentView.findViewById(R.id.rc_city);
        TextView tvTitle = contentView.findViewById(R.id.tv_title);
        tvTitle.setText(title);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        BaseQuickAdapter<ProvinceBean, BaseViewHolder> adapter = new BaseQuickAdapter<ProvinceBean, BaseViewHolder>(R.layout.item_city_layout, list) {
            @Override
            protected void convert(BaseViewHolder helper, ProvinceBean item) {
                RTextView rtvCity = helper.getView(R.id.rtv_city);
                rtvCity.setText(item.title);
                if (item.isChoose)
                    rtvCity.setIconNormal(context.getResources().getDrawable(R.mipmap.img_duihao_blue));
                else rtvCity.setNoIcon();
                rtvCity.setTextColor(item.isChoose ? mContext.getResources().getColor(R.color.color_5579FD) : mContext.getResources().getColor(R.color.color_272728));
            }
        };
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).isChoose = position == i ? true : false;
                }
                // The notify is needed because the check icon and color are set only in convert,
                // so the new isChoose values show only after a rebind.
                adapter.notifyDataSetChanged();
                listening.confirm(list.get(position).id + "", list.get(position).title);
            }
        });
        recyclerView.setAdapter(adapter);
        rlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAsDropDown(view, 0, DensityUtil.dp2px(context, 1));
        return popupWindow;
    }

    /**
     * 选择字体大小
     */
    public static Dialog createChooseFontSizeDailog(
            Context context,
            String title,
            OnComfirmListening3 listening) {

        // Builds four fixed sizes, 14, 16, 18 and 20, and marks the one equal to the stored
        // CONSTANT_FONT_SIZE. With nothing stored the default 18 marks "大". A stored value outside
        // these four marks none.
        List<FontSizeBean> mlist = new ArrayList<>();
        mlist.add(new FontSizeBean("小", 14, SPUtil.getInt(context, "CONSTANT_FONT_SIZE", 18) == 14 ? true : false));
        mlist.add(new FontSizeBean("中", 16, SPUtil.getInt(context, "CONSTANT_FONT_SIZE", 18) == 16 ? true : false));
        mlist.add(new FontSizeBean("大", 18, SPUtil.getInt(context, "CONSTANT_FONT_SIZE", 18) == 18 ? true : false));
        mlist.add(new FontSizeBean("超大", 20, SPUtil.getInt(context, "CONSTANT_FONT_SIZE", 18) == 20 ? true : false));
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_choose_font_size_layout, null);
        RecyclerView recyclerView = contentView.findViewById(R.id.rc_fontSize);
        TextView tvTitle = contentView.findViewById(R.id.tv_title);
        tvTitle.setText(title);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        BaseQuickAdapter<FontSizeBean, BaseViewHolder> adapter = new BaseQuickAdapter<FontSizeBean, BaseViewHolder>(R.layout.item_font_layout, mlist) {
            @Override
            protected void convert(BaseViewHolder helper, FontSizeBean item) {
                RTextView rtvCity = helper.getView(R.id.rtv_city);
                rtvCity.setText(item.title);
                rtvCity.setTextColor(item.isChoose ? mContext.getResources().getColor(R.color.color_5579FD) : mContext.getResources().getColor(R.color.color_272728));
                // Every row uses 14 sp converted with the stored SCALEDDENSITY value, so labels
                // keep the same size whichever font size is chosen.
                rtvCity.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil.sp2px(14, SPUtil.getFloat(mContext, "SCALEDDENSITY")));
            }
        };
        Dialog customDialog = new Dialog(context, R.style.mDialogStyle_black);
        int width = context.getResources().getDisplayMetrics().widthPixels;
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams((int) (width * 0.75), WindowManager.LayoutParams.WRAP_CONTENT);
        recyclerView.setAdapter(adapter);
        customDialog.setCancelable(true);
        customDialog.setCanceledOnTouchOutside(true);
        customDialog.setContentView(contentView, layoutParams);
        customDialog.getWindow().setGravity(Gravity.CENTER);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                for (int i = 0; i < mlist.size(); i++) {
                    mlist.get(i).isChoose = position == i ? true : false;
                }
                // Sends the chosen size as text, for example "16", and closes the dialog. Nothing
                // is written back to SPUtil here, so the receiver has to save the choice if it
                // should persist.
                listening.confirm(mlist.get(position).size + "");
                customDialog.dismiss();
            }
        });
        customDialog.show();
        return customDialog;
    }

    /**
     * 答题卡弹框
     */
    public static Dialog createChooseAnwserSheetDailog1(Context context, String title, String title2, int current, int total, List<ItemBean> mlist,
                                                        OnComfirmListening3... listener) {
        // Shows a bottom answer sheet with a "current/total" counter and sections of numbered
        // cells in six columns. At least three listeners are needed: listener[0] gets a tapped
        // cell's name and id, listener[1] gets title when the first button closes the sheet, and
        // listener[2] gets title2 for the second button.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_answer_sheet_layout, null);
        RecyclerView recyclerView = view.findViewById(R.id.rc_dati);
        TextView tv_tjiao = view.findViewById(R.id.tv_btn_one);
        TextView tv_jx = view.findViewById(R.id.tv_btn_two);
        RTextView tv_currentNum = view.findViewById(R.id.rtv_count);
        ImageView img_close = view.findViewById(R.id.iv_dismiss);

        // Built by plain concatenation, so current 3 and total 20 show "3/20".
        tv_currentNum.setText(current + "/" + total);
        if (!TextUtils.isEmpty(title)) tv_tjiao.setText(title);
        if (!TextUtils.isEmpty(title2)) tv_jx.setText(title2);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        BaseQuickAdapter<ItemBean, BaseViewHolder> mAdapter = new BaseQuickAdapter<ItemBean, BaseViewHolder>(R.layout.item_anwser_sheet_child_layout, mlist) {

            @Override
            protected void convert(BaseViewHolder helper, ItemBean item) {
                TextView tv_name = helper.getView(R.id.tv_name);
                tv_name.setText(item.name);
                // A section with an empty name hides its header, so its cells follow the previous
                // section directly.
                tv_name.setVisibility(TextUtils.isEmpty(item.name) ? View.GONE : View.VISIBLE);
                RecyclerView rcChild = helper.getView(R.id.rc_anwser_child);
                SheetChildAdapter sheetChildAdapter = new SheetChildAdapter();
                rcChild.setLayoutManager(new GridLayoutManager(mContext, 6));
                // The spacing is added only to an inner grid that has none yet, so rebinding a
                // recycled row does not double its 18 dp gaps.
                if (rcChild.getItemDecorationCount() == 0)
                    rcChild.addItemDecoration(new SpaceDecoration(DensityUtil.dp2px(context, 18)));
                // Attaches the new SheetChildAdapter to the inner list directly. A fresh adapter
                // is created every time a section row is bound.
                sheetChildAdapter.bindToRecyclerView(rcChild);
                sheetChildAdapter.setNewData(item.mlists);
                sheetChildAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        listener[0].confirm(item.mlists.get(position).name, item.mlists.get(position).id + "");
                    }
                });
            }
        };
        Dialog dialog = new Dialog(context, R.style.DialogTheme);
        tv_tjiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                // The dialog is closed before the callback runs. The callback receives the title
                // argument even when it was empty and the button kept its layout label.
                listener[1].confirm(title);
            }
        });
        tv_jx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                listener[2].confirm(title2);
            }
        });
        img_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        recyclerView.setAdapter(mAdapter);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(view);
        Window dlgwin = dialog.getWindow();
        dlgwin.setGravity(Gravity.BOTTOM);
        dlgwin.setWindowAnimations(R.style.DialogBottom);
        dlgwin.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.show();
        return dialog;
    }


    /**
     * Answer sheet variant using SheetChildAdapter2. At least two listeners are needed:
     * listener[0] gets a tapped cell's current value, and listener[1] is called with no arguments
     * after the first button closes the sheet. The second button and the close icon only close it.
     */
    public static Dialog createChooseAnwserSheetDailog2(Context context, String text1, String text2, int current, int total, List<ItemBean> mlist,
                                                        OnComfirmListening3... listener) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_answer_sheet_layout, null);
        RecyclerView recyclerView = view.findViewById(R.id.rc_dati);
        TextView tv_tjiao = view.findViewById(R.id.tv_btn_one);
        TextView tv_jx = view.findViewById(R.id.tv_btn_two);
        RTextView tv_currentNum = view.findViewById(R.id.rtv_count);
        ImageView img_close = view.findViewById(R.id.iv_dismiss);

        if (!TextUtils.isEmpty(text1)) tv_tjiao.setText(text1);
        if (!TextUtils.isEmpty(text2)) tv_jx.setText(text2);
        tv_currentNum.setText(current + "/" + total);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        BaseQuickAdapter<ItemBean, BaseViewHolder> mAdapter = new BaseQuickAdapter<ItemBean, BaseViewHolder>(R.layout.item_anwser_sheet_child_layout, mlist) {

            @Override
            protected void convert(BaseViewHolder helper, ItemBean item) {
                TextView tv_name = helper.getView(R.id.tv_name);
                tv_name.setText(item.name);
                tv_name.setVisibility(TextUtils.isEmpty(item.name) ? View.GONE : View.VISIBLE);
                RecyclerView rcChild = helper.getView(R.id.rc_anwser_child);
                SheetChildAdapter2 sheetChildAdapter = new SheetChildAdapter2();
                rcChild.setLayoutManager(new GridLayoutManager(mContext, 6));
                if (rcChild.getItemDecorationCount() == 0)
                    rcChild.addItemDecoration(new SpaceDecoration(DensityUtil.dp2px(context, 18)));
                sheetChildAdapter.bindToRecyclerView(rcChild);
                sheetChildAdapter.setNewData(item.mlists);
                sheetChildAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // Sends the cell's own current field rather than its position, so the
                        // receiver gets whatever value that cell carries.
                        listener[0].confirm(item.mlists.get(position).current);
                    }
                });
            }
        };
        Dialog dialog = new Dialog(context, R.style.DialogTheme);
        tv_tjiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                listener[1].confirm();
            }
        });
        tv_jx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        img_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        recyclerView.setAdapter(mAdapter);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(view);
        Window dlgwin = dialog.getWindow();
        dlgwin.setGravity(Gravity.BOTTOM);
        dlgwin.setWindowAnimations(R.style.DialogBottom);
        dlgwin.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.show();
        return dialog;
    }


    /**
     * 显示图片
     */
    public static Dialog createImageDailog(Context context, String url, OnComfirmListening3 listener, OnComfirmListening3 listening3) {
        // Shows a full-screen image with 20 dp rounded corners that the back key and outside taps
        // cannot close. A tap on the image closes it and calls listener; the close icon closes it
        // and calls listening3, so both paths report and the caller can tell them apart.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_img_layout, null);
        ImageView imageView = (ImageView) view.findViewById(R.id.iv_img);
        ImageLoadUtil.loadImgRadius(context, url, imageView, DensityUtil.dp2px(context, 20), 0);
        ImageView iv_close = (ImageView) view.findViewById(R.id.iv_close);
        Dialog dialog = new Dialog(context, R.style.DialogTheme);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(view);
        Window dlgwin = dialog.getWindow();
        dlgwin.setGravity(Gravity.CENTER);
        dlgwin.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        dlgwin.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        dialog.show();
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                listening3.confirm();
            }
        });
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                listener.confirm();
            }
        });
        return dialog;
    }


    /**
     * 创建2个按钮的提示弹框

     * @param context           上下文
     * @param isCanceledOnTouch 是否可取消
     * @param title             标题
     * @param cancelText        取消
     */
    public static Dialog create2BtnInfoDialog(Context context, boolean isCanceledOnTouch,
                                              String title, String content, String cancelText, String confirmText,
                                              final OnComfirmListening listener
    ) {
        // Builds an info prompt with an optional title, content and close icon. Only the cancel
        // button calls listener, after canceling. The confirm button and the close icon only
        // dismiss, so confirming reports nothing.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_dialog_info, null);
        TextView tvTitle = (TextView) view.findViewById(R.id.title_tv);
        ImageView iv_close = (ImageView) view.findViewById(R.id.iv_close);
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
            tvTitle.setVisibility(View.VISIBLE);
            // The separator line is shown only together with a title; with no title both stay as
            // the layout defines them apart from the hidden title.
            view.findViewById(R.id.line_space).setVisibility(View.VISIBLE);
        } else {
            tvTitle.setVisibility(View.GONE);
        }
        // Empty content leaves the layout's own text in content_tv.
        if (!TextUtils.isEmpty(content)) {
            TextView tv_content = view.findViewById(R.id.content_tv);
            tv_content.setText(content);
        }

        Dialog customDialog = new Dialog(context, R.style.mDialogStyle_black);
        customDialog.setCancelable(true);
        customDialog.setCanceledOnTouchOutside(isCanceledOnTouch);
        int width = context.getResources().getDisplayMetrics().widthPixels;
        customDialog.setContentView(view,
                new ViewGroup.LayoutParams(((int) (width * 0.75)), ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView confirmBtn = (TextView) view.findViewById(R.id.confirm_bt);
        TextView cancelBtn = (TextView) view.findViewById(R.id.cancel_bt);
        if (TextUtils.isEmpty(cancelText)) {
            cancelBtn.setText("取消");
        } else {
            cancelBtn.setText(cancelText);
        }
        if (TextUtils.isEmpty(confirmText)) {
            confirmBtn.setText("确定");
        } else {
            confirmBtn.setText(confirmText);
        }
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                customDialog.cancel();
                if (listener != null) {
                    listener.confirm();
                }
            }
        });
        confirmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                customDialog.dismiss();
            }
        });
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customDialog.dismiss();
            }
        });
        customDialog.show();
        return customDialog;
    }


    public static Dialog createYinSiDialog(Context context, String title, String content,
                                           String content1,
                                           String cancelText, String confirmText,
                                           final OnComfirmListening... listener) {
        // Builds the agreement prompt: content, then the two clickable titles 《服务协议》 and 《隐私政策》
        // joined by 和, then content1. At least four listeners are required: [0] cancel, [1] the
        // first title, [2] the second title, [3] confirm. Each of them closes the prompt before
        // its callback.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_dialog_yinsi, null);
        TextView tvTitle = (TextView) view.findViewById(R.id.title_tv);
        TextView tv_content = (TextView) view.findViewById(R.id.content_tv);
        tvTitle.setText(title);


        final Dialog customDialog = new Dialog(context, R.style.mDialogStyle_black);
        String content2 = content + "《服务协议》和《隐私政策》" + content1;
        SpannableString spannableString = new SpannableString(content2);
        NoUnderlineSpan noUnderlineSpan = new NoUnderlineSpan();
        NoUnderlineSpan noUnderlineSpan1 = new NoUnderlineSpan();
        ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                customDialog.dismiss();
                listener[1].confirm();
            }
        };
        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                customDialog.dismiss();
                listener[2].confirm();
            }
        };
        // Span offsets come from string lengths. Each title is 6 characters and 和 is 1, so with a
        // 3-character content the first title covers characters 3 to 9 and the second 10 to 16.
        // Changing either inserted text requires changing these lengths the same way.
        spannableString.setSpan(clickableSpan1, content.length(), (content + "《服务协议》").length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(noUnderlineSpan, content.length(), (content + "《服务协议》").length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(clickableSpan2, (content + "《服务协议》和").length(), (content + "《服务协议》和《隐私政策》").length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(noUnderlineSpan1, (content + "《服务协议》和").length(), (content + "《服务协议》和《隐私政策》").length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The color spans use INCLUSIVE_INCLUSIVE flags and the click spans use
        // EXCLUSIVE_EXCLUSIVE; since the text is never edited afterwards, both cover the same
        // characters.
        spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_5579FD)), content.length(), (content + "《服务协议》").length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_5579FD)), (content + "《服务协议》和").length(), (content + "《服务协议》和《隐私政策》").length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        tv_content.setText(spannableString);
        // Without LinkMovementMethod the TextView would not send taps to the ClickableSpans, so
        // the two titles would not respond.
        tv_content.setMovementMethod(LinkMovementMethod.getInstance());

        customDialog.setCancelable(true);
        // Outside taps are ignored, but the back key still cancels, and that path calls no
        // listener.
        customDialog.setCanceledOnTouchOutside(false);
        int width = context.getResources().getDisplayMetrics().widthPixels;
        customDialog.setContentView(view,
                new ViewGroup.LayoutParams(((int) (width * 0.9)), ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView confirmBtn = (TextView) view.findViewById(R.id.confirm_bt);
        TextView cancelBtn = (TextView) view.findViewById(R.id.cancel_bt);

        cancelBtn.setText(cancelText);

        confirmBtn.setText(confirmText);

        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                customDialog.dismiss();
                // The check guards only against a null array; an empty array would still fail on
                // index 0.
                if (listener != null) {
                    listener[0].confirm();
                }
            }
        });
        confirmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                customDialog.dismiss();
                listener[3].confirm();
            }
        });

        customDialog.show();
        return customDialog;
    }


    /**
     * 创建2个按钮的提示弹框

     * @param context           上下文
     * @param isCanceledOnTouch 是否可取消
     * @param title             标题
     * @param cancelText        取消
     */
    public static Dialog create2BtnInfoDialog1(Context context, boolean isCanceledOnTouch,
                                               String title, String content, String cancelText, String confirmText,
                                               final OnComfirmListening... listener
    ) {
        // Builds a prompt whose buttons can be hidden. An empty cancelText hides the cancel button
        // and an empty confirmText hides the confirm button, so a prompt with both empty has no
        // buttons and can close only through the back key or an outside tap. listener[0] belongs
        // to cancel and the optional listener[1] to confirm.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_dialog_info1, null);
        TextView tvTitle = (TextView) view.findViewById(R.id.title_tv);
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
            tvTitle.setVisibility(View.VISIBLE);
            view.findViewById(R.id.line_space).setVisibility(View.VISIBLE);
        } else {
            tvTitle.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(content)) {
            TextView tv_content = view.findViewById(R.id.content_tv);
            tv_content.setText(content);
        }
        final Dialog customDialog = new Dialog(context, R.style.mDialogStyle_black);
        customDialog.setCancelable(true);
        customDialog.setCanceledOnTouchOutside(isCanceledOnTouch);
        int width = context.getResources().getDisplayMetrics().widthPixels;
        customDialog.setContentView(view,
                new ViewGroup.LayoutParams(((int) (width * 0.75)), ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView confirmBtn = (TextView) view.findViewById(R.id.confirm_bt);
        TextView cancelBtn = (TextView) view.findViewById(R.id.cancel_bt);
        // Visibility is decided before the fallback text below, so the "确定" label only matters for
        // a button that is already hidden.
        confirmBtn.setVisibility(TextUtils.isEmpty(confirmText) ? View.GONE : View.VISIBLE);
        if (TextUtils.isEmpty(cancelText)) {
            cancelBtn.setVisibility(View.GONE);
        } else {
            cancelBtn.setText(cancelText);
        }
        if (TextUtils.isEmpty(confirmText)) {
            confirmBtn.setText("确定");
        } else {
            confirmBtn.setText(confirmText);
        }
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                customDialog.cancel();
                if (listener != null) {
                    listener[0].confirm();
                }
            }
        });
        confirmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Confirm also uses cancel(), so any OnCancelListener on the returned Dialog fires
                // for both buttons.
                customDialog.cancel();
                // Checking the length makes a second listener optional; with one listener,
                // confirming only closes the prompt.
                if (listener != null && listener.length > 1) {
                    listener[1].confirm();
                }
            }
        });
        customDialog.show();
        return customDialog;
    }

    /**
     * 创建2个按钮的提示弹框

     * @param context           上下文
     * @param isCanceledOnTouch 是否可取消
     * @param title             标题
     * @param cancelText        取消
     */
    public static Dialog create2BtnInfoDialog2(Context context, boolean isCanceledOnTouch,
                                               String title, String content, String cancelText, String confirmText,
                                               final OnComfirmListening listener
    ) {
        // Same layout and button hiding as create2BtnInfoDialog1, but only the confirm button
        // reports, through the single listener, and the cancel button just cancels.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_dialog_info1, null);
        TextView tvTitle = (TextView) view.findViewById(R.id.title_tv);
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
            tvTitle.setVisibility(View.VISIBLE);
            view.findViewById(R.id.line_space).setVisibility(View.VISIBLE);
        } else {
            tvTitle.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(content)) {
            TextView tv_content = view.findViewById(R.id.content_tv);
            tv_content.setText(content);
        }
        final Dialog customDialog = new Dialog(context, R.style.mDialogStyle_black);
        customDialog.setCancelable(true);
        customDialog.setCanceledOnTouchOutside(isCanceledOnTouch);
        int width = context.getResources().getDisplayMetrics().widthPixels;
        customDialog.setContentView(view,
                new ViewGroup.LayoutParams(((int) (width * 0.75)), ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView confirmBtn = (TextView) view.findViewById(R.id.confirm_bt);
        TextView cancelBtn = (TextView) view.findViewById(R.id.cancel_bt);
        confirmBtn.setVisibility(TextUtils.isEmpty(confirmText) ? View.GONE : View.VISIBLE);
        if (TextUtils.isEmpty(cancelText)) {
            cancelBtn.setVisibility(View.GONE);
        } else {
            cancelBtn.setText(cancelText);
        }
        if (TextUtils.isEmpty(confirmText)) {
            confirmBtn.setText("确定");
        } else {
            confirmBtn.setText(confirmText);
        }
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                customDialog.cancel();

            }
        });
        confirmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                customDialog.cancel();
                if (listener != null) {
                    listener.confirm();
                }
            }
        });
        customDialog.show();
        return customDialog;
    }


    /**
     * 用户提问
     */
    public static Dialog createTipDialog(Context context, boolean isCanceledOnTouch,
                                         String title, String hint, String confirmText, OnComfirmListening3 listener
    ) {
        // Shows a question box with an optional title, a hint and a confirm button. Confirm
        // requires non-empty text, closes the box and then sends the text to listener. The close
        // icon closes it without a result.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_tiwen_layout, null);
        if (!TextUtils.isEmpty(title)) {
            TextView tvTitle = (TextView) view.findViewById(R.id.tv_title);
            tvTitle.setText(title);
            tvTitle.setVisibility(View.VISIBLE);
        }

        Dialog customDialog = new Dialog(context, R.style.mDialogStyle_black);
        customDialog.setCancelable(true);
        customDialog.setCanceledOnTouchOutside(isCanceledOnTouch);
        int width = context.getResources().getDisplayMetrics().widthPixels;
        customDialog.setContentView(view,
                new ViewGroup.LayoutParams(((int) (width * 0.75)), ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView rtvConfirm = (TextView) view.findViewById(R.id.rtv_confirm);
        ImageView iv_close = view.findViewById(R.id.iv_close);
        EditText et_content = view.findViewById(R.id.et_content);
        et_content.setHint(hint);
        rtvConfirm.setText(confirmText);
        rtvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The check is not trimmed, so text made only of spaces passes, and the text is
                // sent untrimmed.
                if (et_content.getText().toString().isEmpty()) {
                    ToastUtil.showShort(context, "请输入内容");
                    return;
                }
                customDialog.dismiss();
                if (listener != null) {
                    listener.confirm(et_content.getText().toString());
                }
            }
        });

        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                customDialog.dismiss();

            }
        });

        customDialog.show();
        return customDialog;
    }

    /**
     * 输入分数弹框，分数限制在 0 到总分之间，最多一位小数
     */
    public static Dialog createCommitNumberDialog(Context context, double num, OnComfirmListening3 listener) {
        // Shows a score entry box that the back key and outside taps cannot close. Confirm
        // requires non-empty text, closes the box and sends the raw text. A watcher limits the
        // text while the user types.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_fenshu_layout, null);


        Dialog customDialog = new Dialog(context, R.style.mDialogStyle_black);
        customDialog.setCancelable(false);
        customDialog.setCanceledOnTouchOutside(false);
        int width = context.getResources().getDisplayMetrics().widthPixels;
        customDialog.setContentView(view,
                new ViewGroup.LayoutParams(((int) (width * 0.75)), ViewGroup.LayoutParams.WRAP_CONTENT));
        RTextView rtvConfirm = (RTextView) view.findViewById(R.id.rtv_confirm);
        ImageView iv_close = view.findViewById(R.id.iv_close);
        RTextView rtv_count = view.findViewById(R.id.rtv_count);
        EditText et_content = view.findViewById(R.id.et_content);


        // num is a double, so a total of 10 prints as "总分值：10.0分".
        rtv_count.setText("总分值：" + num + "分");
        rtvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (et_content.getText().toString().isEmpty()) {
                    ToastUtil.showShort(context, "请输入内容");
                    return;
                }
                customDialog.dismiss();
                if (listener != null) {
                    listener.confirm(et_content.getText().toString());
                }
            }
        });

        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customDialog.dismiss();
            }
        });
        et_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String msg = et_content.getText().toString();

                // Runs after every edit and may replace the text, which runs the watcher again on
                // the new text. A leading "." clears the box. "12.34" has the tail ".34", length
                // 3, so it is cut back to "12" and the cursor moves to the end. "12.3" stays. With
                // num 10, "12" parses above the total and is cleared, and "9.5" stays.
                if (msg.startsWith(".")) {
                    et_content.setText("");
                } else if (msg.contains(".") && msg.substring(msg.indexOf(".")).length() > 2) {
                    et_content.setText(msg.substring(0, msg.indexOf(".")));
                    et_content.setSelection(et_content.getText().toString().trim().length());
                } else if (!TextUtils.isEmpty(msg) && (Double.parseDouble(msg) < 0 || Double.parseDouble(msg) > num)) {
                    et_content.setText("");
                }
            }
        });
        customDialog.show();
        return customDialog;
    }

    /**
     * 更新提示

     * @param activity           上下文
     * @param title             标题
     */
    public static Dialog versionCheck(Activity activity, boolean isCanceledOnTouch,
                                      String title, String content, OnComfirmListening listening1
    ) {
        // Shows an update prompt with a title and HTML content. The update button calls listening1
        // and leaves the prompt open; the other button only closes it.
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_version_update, null);


        Dialog customDialog = new Dialog(activity, R.style.mDialogStyle_black);
        customDialog.setCanceledOnTouchOutside(isCanceledOnTouch);
        // One flag controls both the back key and outside taps, so a forced update passes false
        // and can only be left through the buttons.
        customDialog.setCancelable(isCanceledOnTouch);
        int width = activity.getResources().getDisplayMetrics().widthPixels;
        customDialog.setContentView(view,
                new ViewGroup.LayoutParams(((int) (width * 0.8)), ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView tv_title = view.findViewById(R.id.title_tv);
        TextView tv_content = view.findViewById(R.id.content_tv);
        RTextView rtv_update = view.findViewById(R.id.rtv_update);
        RTextView rtv_noUpdate = view.findViewById(R.id.rtv_no_update);
        tv_title.setText(title);
        // The content is parsed as HTML, so tags such as br or b in the release notes are shown as
        // line breaks and styling.
        tv_content.setText(Html.fromHtml(content));
        rtv_update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listening1 != null)
                    listening1.confirm();
            }
        });
        rtv_noUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customDialog.dismiss();
            }
        });
        customDialog.show();
        return customDialog;
    }


    public static Dialog createYinSiDialog1(Context context, String title, String content,
                                            String content1,
                                            String confirmText,
                                            final OnComfirmListening... listener) {
        // One-button form of the agreement prompt. It uses the same clickable titles as
        // createYinSiDialog and needs at least four listeners even though listener[0] is never
        // called: [1] and [2] handle the titles and [3] handles the confirm button.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_dialog_yinsi1, null);
        TextView tvTitle = (TextView) view.findViewById(R.id.title_tv);
        TextView tv_content = (TextView) view.findViewById(R.id.content_tv);
        tvTitle.setText(title);


        final Dialog customDialog = new Dialog(context, R.style.mDialogStyle_black);
        String content2 = content + "《服务协议》和《隐私政策》" + content1;
        SpannableString spannableString = new SpannableString(content2);
        NoUnderlineSpan noUnderlineSpan = new NoUnderlineSpan();
        NoUnderlineSpan noUnderlineSpan1 = new NoUnderlineSpan();
        ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                customDialog.dismiss();
                listener[1].confirm();
            }
        };
        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                customDialog.dismiss();
                listener[2].confirm();
            }
        };
        // The offsets are computed from 《注册协议》, which has the same length, six characters, as the
        // inserted 《服务协议》, so the spans still land on the inserted titles.
        spannableString.setSpan(clickableSpan1, content.length(), (content + "《注册协议》").length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(noUnderlineSpan, content.length(), (content + "《注册协议》").length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(clickableSpan2, (content + "《注册协议》和").length(), (content + "《注册协议》和《隐私政策》").length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(noUnderlineSpan1, (content + "《注册协议》和").length(), (content + "《注册协议》和《隐私政策》").length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_5579FD)), content.length(), (content + "《注册协议》").length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_5579FD)), (content + "《注册协议》和").length(), (content + "《注册协议》和《隐私政策》").length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        tv_content.setText(spannableString);
        tv_content.setMovementMethod(LinkMovementMethod.getInstance());

        customDialog.setCancelable(true);
        customDialog.setCanceledOnTouchOutside(false);
        int width = context.getResources().getDisplayMetrics().widthPixels;
        customDialog.setContentView(view,
                new ViewGroup.LayoutParams(((int) (width * 0.7)), ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView confirmBtn = (TextView) view.findViewById(R.id.confirm_bt);

        confirmBtn.setText(confirmText);
        confirmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                customDialog.dismiss();
                listener[3].confirm();
            }
        });

        customDialog.show();
        return customDialog;
    }


    public static Dialog createCamaraDialog(Context context, OnComfirmListening listener, OnComfirmListening listener1
    ) {

        // Shows a bottom card with camera and picture choices. btn_camera closes it and calls
        // listener, btn_picture closes it and calls listener1, and btn_cancle only closes it.
        // Either listener may be null.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_camera_tip, null);

        final Dialog customDialog = new Dialog(context, R.style.mDialogStyle_black);
        customDialog.setCancelable(true);
        customDialog.setCanceledOnTouchOutside(true);
        int width = context.getResources().getDisplayMetrics().widthPixels;
        customDialog.setContentView(view,
                new ViewGroup.LayoutParams(((int) (width * 0.9)), ViewGroup.LayoutParams.WRAP_CONTENT));
        // The width comes from the 90 percent layout params, while gravity and the DialogBottom
        // animation move the card to the bottom edge.
        customDialog.getWindow().setGravity(Gravity.BOTTOM);
        customDialog.getWindow().setWindowAnimations(R.style.DialogBottom);
        (view.findViewById(R.id.btn_camera)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                customDialog.dismiss();
                if (listener != null) {
                    listener.confirm();
                }


            }
        });
        (view.findViewById(R.id.btn_picture)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                customDialog.dismiss();
                if (listener1 != null) {
                    listener1.confirm();


                }


            }
        });
        view.findViewById(R.id.btn_cancle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                customDialog.dismiss();

            }
        });

        customDialog.show();
        return customDialog;
    }


    public static Dialog createUpgradeSvip(Activity context, String money, OnComfirmListening listener) {
        // Shows an upgrade prompt that the back key and outside taps cannot close, with the extra
        // amount shown after "再补￥". The upgrade button calls listener and then closes the prompt,
        // and the close icon only closes it.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_svip_layout, null);
        final Dialog customDialog = new Dialog(context, R.style.mDialogStyle_black);
        customDialog.setCanceledOnTouchOutside(false);
        customDialog.setCancelable(false);
        int width = context.getResources().getDisplayMetrics().widthPixels;
        customDialog.setContentView(view,
                new ViewGroup.LayoutParams(((int) (width * 0.8)), ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView upgradeView = (TextView) view.findViewById(R.id.tv_svip_button);
        TextView moneyView = (TextView) view.findViewById(R.id.dialog_svip_money);

        ImageView close = (ImageView) view.findViewById(R.id.svip_close);
        // money is shown as given, so "50" shows "再补￥50".
        moneyView.setText("再补￥" + money);
        upgradeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.confirm();
                customDialog.dismiss();
            }
        });

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customDialog.dismiss();
            }
        });
        customDialog.show();
        return customDialog;
    }


    public static Dialog createUpgradeSvip1(Activity context, String money, OnComfirmListening listener) {
        // Same upgrade prompt, but the close icon is hidden and a return button is shown. Since
        // the back key cannot close it either, the user can only upgrade or return, and returning
        // also finishes the host Activity.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_svip_layout, null);
        final Dialog customDialog = new Dialog(context, R.style.mDialogStyle_black);
        customDialog.setCanceledOnTouchOutside(false);
        customDialog.setCancelable(false);
        int width = context.getResources().getDisplayMetrics().widthPixels;
        customDialog.setContentView(view,
                new ViewGroup.LayoutParams(((int) (width * 0.8)), ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView upgradeView = (TextView) view.findViewById(R.id.tv_svip_button);
        TextView returnView = (TextView) view.findViewById(R.id.tv_return_button);
        TextView moneyView = (TextView) view.findViewById(R.id.dialog_svip_money);

        ImageView close = (ImageView) view.findViewById(R.id.svip_close);
        close.setVisibility(View.GONE);
        returnView.setVisibility(View.VISIBLE);
        moneyView.setText("再补￥" + money);
        upgradeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.confirm();
                customDialog.dismiss();
            }
        });
        returnView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                customDialog.dismiss();
                // Closes the prompt first and then finishes the Activity passed in, which is why
                // this variant takes an Activity rather than a plain Context.
                context.finish();
            }
        });
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customDialog.dismiss();
            }
        });
        customDialog.show();
        return customDialog;
    }


    /**
     * Closes the given dialog and does nothing when it is null, so callers can pass a field that
     * may never have been set.
     */
    public static void dismiss(Dialog dialog) {

        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * Callback with no arguments, used by the prompt dialogs whose buttons carry no data.
     */
    public interface OnComfirmListening {
        void confirm();
    }
}
