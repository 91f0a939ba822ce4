/*
 * The constructor splits each ADDRESSES line into a province, its ';'-separated cities and their
 * ','-separated counties, so the whole tree exists before show runs. Each show call builds a new
 * dialog with three NumberPickers whose values are indexes into that tree. Turning the province
 * wheel refills the cities and counties, and turning the city wheel refills the counties. 确定 reads
 * the indexes back as entities. Default names are applied only inside show, and a name that is not
 * in the list opens on the first entry.
 */
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.github.gzuliyujiang.wheelpicker.contract.OnAddressPickedListener;
import com.github.gzuliyujiang.wheelpicker.entity.CityEntity;
import com.github.gzuliyujiang.wheelpicker.entity.CountyEntity;
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for AndroidPicker's AddressPicker (com.github.gzuliyujiang.wheelpicker; not served): a
 * dialog at the bottom of the screen with province, city and county wheels that follow each other,
 * opening on the default value, and 取消/确定 buttons; 确定 reports the picked place. Its address
 * list is a short one (every province, its capital and a few other cities with some of their
 * districts), not the library's full national list.
 */
public class AddressPicker {
    public static final int PROVINCE_CITY_COUNTY = 0;
    public static final int PROVINCE_CITY = 1;

    private static final String[] ADDRESSES = {
            "北京市|北京市:东城区,西城区,朝阳区,海淀区,丰台区,石景山区,通州区,昌平区,大兴区,顺义区,房山区",
            "天津市|天津市:和平区,河东区,河西区,南开区,河北区,红桥区,滨海新区,东丽区,西青区,北辰区",
            "河北省|石家庄市:长安区,桥西区,新华区,裕华区;唐山市:路南区,路北区;保定市:竞秀区,莲池区",
            "山西省|太原市:小店区,迎泽区,杏花岭区,万柏林区;大同市:平城区,云冈区",
            "内蒙古自治区|呼和浩特市:新城区,回民区,玉泉区,赛罕区;包头市:昆都仑区,青山区",
            "辽宁省|沈阳市:和平区,沈河区,皇姑区,铁西区,浑南区;大连市:中山区,西岗区,沙河口区,甘井子区",
            "吉林省|长春市:南关区,朝阳区,绿园区,二道区;吉林市:船营区,昌邑区",
            "黑龙江省|哈尔滨市:道里区,南岗区,道外区,香坊区;大庆市:萨尔图区,让胡路区",
            "上海市|上海市:黄浦区,徐汇区,长宁区,静安区,普陀区,虹口区,杨浦区,闵行区,宝山区,浦东新区,松江区",
            "江苏省|南京市:玄武区,秦淮区,鼓楼区,建邺区,江宁区;苏州市:姑苏区,虎丘区,吴中区,相城区;无锡市:梁溪区,滨湖区",
            "浙江省|杭州市:上城区,拱墅区,西湖区,滨江区,萧山区,余杭区;宁波市:海曙区,江北区,鄞州区;温州市:鹿城区,龙湾区,瓯海区",
            "安徽省|合肥市:瑶海区,庐阳区,蜀山区,包河区;芜湖市:镜湖区,鸠江区",
            "福建省|福州市:鼓楼区,台江区,仓山区,晋安区;厦门市:思明区,湖里区,集美区,海沧区",
            "江西省|南昌市:东湖区,西湖区,青云谱区,青山湖区;赣州市:章贡区,南康区",
            "山东省|济南市:历下区,市中区,槐荫区,天桥区,历城区;青岛市:市南区,市北区,黄岛区,崂山区,李沧区",
            "河南省|郑州市:中原区,二七区,金水区,管城回族区,惠济区;洛阳市:老城区,西工区,涧西区",
            "湖北省|武汉市:江岸区,江汉区,硚口区,汉阳区,武昌区,洪山区;宜昌市:西陵区,伍家岗区",
            "湖南省|长沙市:芙蓉区,天心区,岳麓区,开福区,雨花区;株洲市:荷塘区,芦淞区,石峰区,天元区",
            "广东省|广州市:越秀区,海珠区,荔湾区,天河区,白云区,黄埔区,番禺区;深圳市:福田区,罗湖区,南山区,宝安区,龙岗区,龙华区;珠海市:香洲区,斗门区,金湾区",
            "广西壮族自治区|南宁市:兴宁区,青秀区,江南区,西乡塘区;桂林市:秀峰区,叠彩区,象山区,七星区",
            "海南省|海口市:秀英区,龙华区,琼山区,美兰区;三亚市:海棠区,吉阳区,天涯区,崖州区",
            "重庆市|重庆市:渝中区,江北区,南岸区,九龙坡区,沙坪坝区,大渡口区,渝北区,巴南区,北碚区",
            "四川省|成都市:锦江区,青羊区,金牛区,武侯区,成华区,龙泉驿区,双流区;绵阳市:涪城区,游仙区",
            "贵州省|贵阳市:南明区,云岩区,花溪区,乌当区,白云区,观山湖区,清镇市,修文县,息烽县,开阳县"
                    + ";六盘水市:钟山区,六枝特区,水城区,盘州市;遵义市:红花岗区,汇川区,播州区,仁怀市"
                    + ";安顺市:西秀区,平坝区;毕节市:七星关区,大方县,黔西市;铜仁市:碧江区,万山区"
                    + ";黔西南布依族苗族自治州:兴义市,兴仁市;黔东南苗族侗族自治州:凯里市,镇远县"
                    + ";黔南布依族苗族自治州:都匀市,福泉市",
            "云南省|昆明市:五华区,盘龙区,官渡区,西山区,呈贡区;大理白族自治州:大理市,祥云县",
            "西藏自治区|拉萨市:城关区,堆龙德庆区,达孜区",
            "陕西省|西安市:新城区,碑林区,莲湖区,雁塔区,未央区,灞桥区,长安区;宝鸡市:渭滨区,金台区",
            "甘肃省|兰州市:城关区,七里河区,西固区,安宁区",
            "青海省|西宁市:城东区,城中区,城西区,城北区",
            "宁夏回族自治区|银川市:兴庆区,金凤区,西夏区",
            "新疆维吾尔自治区|乌鲁木齐市:天山区,沙依巴克区,新市区,水磨沟区",
            "台湾省|台北市:中正区,大安区,信义区",
            "香港特别行政区|香港:中西区,湾仔区,东区,南区,油尖旺区,九龙城区",
            "澳门特别行政区|澳门:澳门半岛,氹仔,路环",
    };

    private final Activity mActivity;
    private final List<ProvinceEntity> mProvinces = new ArrayList<>();
    private int mAddressMode = PROVINCE_CITY_COUNTY;
    private String[] mDefaults = new String[3];
    private OnAddressPickedListener mListener;

    private NumberPicker mProvinceWheel;
    private NumberPicker mCityWheel;
    private NumberPicker mCountyWheel;

    public AddressPicker(Activity activity) {
        mActivity = activity;
        for (String line : ADDRESSES) {
            String[] parts = line.split("\\|");
            ProvinceEntity province = new ProvinceEntity(parts[0]);
            for (String cityText : parts[1].split(";")) {
                String[] cityParts = cityText.split(":");
                CityEntity city = new CityEntity(cityParts[0]);
                for (String county : cityParts[1].split(",")) {
                    city.getChildren().add(new CountyEntity(county));
                }
                province.getChildren().add(city);
            }
            mProvinces.add(province);
        }
    }

    /** PROVINCE_CITY_COUNTY (0) or PROVINCE_CITY (1, no county wheel). */
    public void setAddressMode(int addressMode) {
        mAddressMode = addressMode;
    }

    /** The place the wheels open on, by name. */
    public void setDefaultValue(String province, String city, String county) {
        mDefaults = new String[]{province, city, county};
    }

    public void setOnAddressPickedListener(OnAddressPickedListener listener) {
        mListener = listener;
    }

    public void show() {
        Dialog dialog = new Dialog(mActivity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(mActivity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(mActivity);
        TextView cancel = button("取消", Color.parseColor("#666666"));
        TextView title = button("请选择地址", Color.parseColor("#333333"));
        TextView ok = button("确定", Color.parseColor("#5579FD"));
        bar.addView(cancel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        bar.addView(ok, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(bar);

        LinearLayout wheels = new LinearLayout(mActivity);
        mProvinceWheel = wheel(wheels);
        mCityWheel = wheel(wheels);
        mCountyWheel = wheel(wheels);
        mCountyWheel.setVisibility(mAddressMode == PROVINCE_CITY ? View.GONE : View.VISIBLE);
        root.addView(wheels);

        fill(mProvinceWheel, names(mProvinces), mDefaults[0]);
        refreshCities(mDefaults[1], mDefaults[2]);
        mProvinceWheel.setOnValueChangedListener((picker, oldVal, newVal) -> refreshCities(null, null));
        mCityWheel.setOnValueChangedListener((picker, oldVal, newVal) -> refreshCounties(null));

        cancel.setOnClickListener(v -> dialog.dismiss());
        ok.setOnClickListener(v -> {
            dialog.dismiss();
            ProvinceEntity province = mProvinces.get(mProvinceWheel.getValue());
            CityEntity city = province.getChildren().get(mCityWheel.getValue());
            CountyEntity county = mAddressMode == PROVINCE_CITY ? null : city.getChildren().get(mCountyWheel.getValue());
            if (mListener != null) {
                mListener.onAddressPicked(province, city, county);
            }
        });

        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialog.show();
    }

    private TextView button(String text, int color) {
        TextView view = new TextView(mActivity);
        view.setText(text);
        view.setTextColor(color);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        view.setGravity(Gravity.CENTER);
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14, mActivity.getResources().getDisplayMetrics());
        view.setPadding(pad, pad, pad, pad);
        return view;
    }

    private NumberPicker wheel(LinearLayout parent) {
        NumberPicker picker = new NumberPicker(mActivity);
        picker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        picker.setWrapSelectorWheel(false);
        parent.addView(picker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        return picker;
    }

    private void refreshCities(String city, String county) {
        List<CityEntity> cities = mProvinces.get(mProvinceWheel.getValue()).getChildren();
        fill(mCityWheel, names(cities), city);
        refreshCounties(county);
    }

    private void refreshCounties(String county) {
        CityEntity city = mProvinces.get(mProvinceWheel.getValue()).getChildren().get(mCityWheel.getValue());
        List<String> names = new ArrayList<>();
        for (CountyEntity entity : city.getChildren()) {
            names.add(entity.getName());
        }
        fill(mCountyWheel, names, county);
    }

    private static List<String> names(List<?> entities) {
        List<String> names = new ArrayList<>();
        for (Object entity : entities) {
            names.add(entity instanceof ProvinceEntity ? ((ProvinceEntity) entity).getName() : ((CityEntity) entity).getName());
        }
        return names;
    }

    /** Shows these names on the wheel, on {@code selected} if it is one of them, else the first. */
    private static void fill(NumberPicker wheel, List<String> names, String selected) {
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(names.size() - 1);
        wheel.setDisplayedValues(names.toArray(new String[0]));
        wheel.setValue(Math.max(0, names.indexOf(selected)));
    }
}
