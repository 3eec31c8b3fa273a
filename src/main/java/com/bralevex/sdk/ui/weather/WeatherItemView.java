/*
 * A single city tile showing current conditions, a date line and up to three forecast days, filled
 * from the local database and refreshed through network loaders. bindCity reads today's stored
 * live record. If there is none, it hides the temperature digits, signals loading through
 * statusHandler and asks WeatherLiveLoader for live data, reported to weatherHandler. If there is
 * one, it fills the tile at once, and when no stored week forecast exists it asks
 * WeatherForecastLoader, reported to liveHandler. Date and weekday strings are computed once by
 * initDates in the constructor. The context must be a WeatherCityActivity.
 */
package com.bralevex.sdk.ui.weather;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.bean.WeatherInfo;
import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.db.manager.WeatherCityManager;
import com.bralevex.sdk.db.manager.WeatherDbManager;
import com.bralevex.sdk.db.mode.persistent.CityWeatherLiveModel;
import com.bralevex.sdk.logical.weather.WeatherForecastLoader;
import com.bralevex.sdk.logical.weather.WeatherLiveLoader;
import com.bralevex.sdk.ui.FragmentBaseActivity;
import com.bralevex.sdk.utils.DateConversionUtil;
import com.bralevex.sdk.utils.NetWorkUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class WeatherItemView extends LinearLayout {
    private ImageView firstDayIcon;

    private ImageView secondDayIcon;

    private ImageView thirdDayIcon;

    private TextView firstWeekText;

    private TextView secondWeekText;

    private TextView thirdWeekText;

    // 最新发布时间
    private TextView postDateText;
    // 气温等
    private ImageView tempMinusIcon;
    /**
     * tempDigit1Icon holds the only digit or the tens digit, and tempDigit2Icon the ones digit;
     * setImg decides which are visible.
     */
    private ImageView tempDigit1Icon;
    private ImageView tempDigit2Icon;
    private ImageView tempDegreeIcon;
    // 日期
    private TextView dateText;
    // 风向等
    private TextView windText;
    // 舒适度
    private TextView humidityText;
    // 天气
    private TextView weatherText;
    private ImageView expandIcon;
    // 未来天气预报
    LinearLayout dayOneLayout;
    // 第二日
    private LinearLayout dayTwoLayout;
    // 第三日的预报情况
    private LinearLayout dayThreeLayout;

    private TextView dayOneTemp;

    private TextView dayTwoTemp;

    private TextView dayThreeTemp;

    RelativeLayout bgLayout;

    LinearLayout loadingLayout;
    ProgressBar refreshProgress;
    /**
     * updateExpandState reads this flag but never changes it: true collapses the forecast rows,
     * false expands them.
     */
    boolean expanded = false;
    // 日期处理
    Calendar calendar = Calendar.getInstance();

    private String todayDate;
    private String todayWeek;
    private String todayLunar;
    DateConversionUtil dateConverter = new DateConversionUtil(calendar);
    String tomorrowDate;
    String tomorrowWeek;
    String tomorrowLunar;
    String dayAfterDate;
    String dayAfterWeek;
    String dayAfterLunar;
    /**
     * dateFormat builds the yyyy-MM-dd keys for database lookups and parses the dates in
     * initDates; fiFormat reduces times to HH:mm for the fi day or night test.
     */
    @SuppressLint("SimpleDateFormat")
    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    SimpleDateFormat fiFormat = new SimpleDateFormat("HH:mm");
    // 当前显示的城市编码
    String cityCode;
    // 城市名
    String cityName;
    // 上下文
    Context context;
    // 城市管理类
    private WeatherCityManager cityManager;
    WeatherDbManager weatherManager;
    private NetWorkUtil networkUtil;
    private WeatherLiveLoader weatherLoader;
    WeatherForecastLoader liveLoader;
    WeatherItemListener listener;
    boolean forceRefresh = false;
    /**
     * weatherHandler receives live-data results, liveHandler receives forecast results, and
     * statusHandler gets message 0 before each network request to show loading.
     */
    private Handler weatherHandler = new WeatherTileHandler(this);
    Handler liveHandler = new WeatherWeekHandler(this);
    Handler statusHandler = new WeatherLoadingHandler(this);
    // 城市的一周天气情况
    List<WeatherInfo> weekWeather;
    WeatherCityActivity activity;
    public WeatherItemView(Context context, WeatherCityManager cityManager, WeatherDbManager weatherManager,
                           NetWorkUtil networkUtil) {
        super(context);
        this.context = context;
        // The cast throws ClassCastException unless the view is created from a
        // WeatherCityActivity.
        activity = (WeatherCityActivity) context;
        this.cityManager = cityManager;
        this.weatherManager = weatherManager;
        this.networkUtil = networkUtil;
        initView();
    }

    private void initView() {
        LayoutInflater inflater = LayoutInflater.from(context);
        // The layout is inflated with a null root, which drops its root layout params; that is why
        // MATCH_PARENT params are set explicitly below before addView.
        View view = inflater.inflate(ResourceIds.LayoutRes.weather_fling_item, null);
        loadingLayout = (LinearLayout) view.findViewById(ResourceIds.ViewIds.weather_loading);
        bgLayout = (RelativeLayout) view.findViewById(ResourceIds.ViewIds.weather_item_bg_img);
        postDateText = (TextView) view.findViewById(ResourceIds.ViewIds.text_post_date);
        refreshProgress = (ProgressBar) view.findViewById(ResourceIds.ViewIds.pb_weather_refresh);
        dateText = (TextView) view.findViewById(ResourceIds.ViewIds.text_date);
        windText = (TextView) view.findViewById(ResourceIds.ViewIds.text_wind);
        weatherText = (TextView) view.findViewById(ResourceIds.ViewIds.text_weather);
        weatherText.setTypeface(Typeface.MONOSPACE, Typeface.ITALIC);
        humidityText = (TextView) view.findViewById(ResourceIds.ViewIds.text_sd);
        tempMinusIcon = (ImageView) view.findViewById(ResourceIds.ViewIds.img1);
        tempDigit1Icon = (ImageView) view.findViewById(ResourceIds.ViewIds.img2);
        tempDigit2Icon = (ImageView) view.findViewById(ResourceIds.ViewIds.img3);
        tempDegreeIcon = (ImageView) view.findViewById(ResourceIds.ViewIds.img4);
        expandIcon = ((ImageView) view.findViewById(ResourceIds.ViewIds.img_anim));
        dayOneLayout = ((LinearLayout) view.findViewById(ResourceIds.ViewIds.lay_1));
        dayOneTemp = ((TextView) view.findViewById(ResourceIds.ViewIds.text_temp1));
        firstDayIcon = ((ImageView) view.findViewById(ResourceIds.ViewIds.img_1));
        firstWeekText = ((TextView) view.findViewById(ResourceIds.ViewIds.text_week1));
        dayTwoLayout = ((LinearLayout) view.findViewById(ResourceIds.ViewIds.lay_2));
        // Days two and three start hidden; setWeatherWeekData or updateExpandState shows them only
        // when the list has enough entries.
        dayTwoLayout.setVisibility(View.GONE);
        dayTwoTemp = ((TextView) view.findViewById(ResourceIds.ViewIds.text_temp2));
        secondDayIcon = ((ImageView) view.findViewById(ResourceIds.ViewIds.img_2));
        secondWeekText = ((TextView) view.findViewById(ResourceIds.ViewIds.text_week2));
        dayThreeLayout = ((LinearLayout) view.findViewById(ResourceIds.ViewIds.lay_3));
        dayThreeLayout.setVisibility(View.GONE);
        dayThreeTemp = ((TextView) view.findViewById(ResourceIds.ViewIds.text_temp3));
        thirdDayIcon = ((ImageView) view.findViewById(ResourceIds.ViewIds.img_3));
        thirdWeekText = ((TextView) view.findViewById(ResourceIds.ViewIds.text_week3));
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT);
        view.setLayoutParams(layoutParams);
        this.addView(view);
        setClickListeners();
        // initDates must run before any setWeatherTile call, because setWeatherTile reads
        // todayDate.
        initDates();
    }

    public void bindCity(String initCityCode, String initCityName) {
        cityCode = initCityCode;
        cityName = initCityName;
        // 加载城市信息
        // 读取下当前显示的城市的天气信息
        CityWeatherLiveModel city = cityManager.getForecast(cityCode, dateFormat.format(new Date()));
        if (city == null) {
            // 数据没有加载
            tempMinusIcon.setVisibility(View.GONE);
            tempDigit1Icon.setVisibility(View.GONE);
            tempDigit2Icon.setVisibility(View.GONE);
            tempDegreeIcon.setVisibility(View.GONE);
            statusHandler.sendEmptyMessage(0);
            if (weatherLoader == null) {
                weatherLoader = new WeatherLiveLoader(this.context, weatherHandler);
            }
            weatherLoader.requestLive(cityCode);
            // A stored week forecast is shown while live data loads. getWeekForecast must return a
            // list, because size() is called on it without a null check.
            weekWeather = weatherManager.getWeekForecast(cityCode, dateFormat.format(new Date()));
            if (weekWeather.size() > 0) {
                // 显示未来一周的天气情况
                setWeatherWeekData(weekWeather);
            }
        } else {
            setWeatherTile(city);
            // 加载一周气温数据
            weekWeather = weatherManager.getWeekForecast(cityCode, dateFormat.format(new Date()));
            if (weekWeather.size() > 0) {
                // 显示未来一周的天气情况
                setWeatherWeekData(weekWeather);
            } else {
                // The forecast loader is created on first use and reused by later bindCity calls
                // on this tile.
                statusHandler.sendEmptyMessage(0);
                // 加载最新的未来天气
                if (liveLoader == null) {
                    liveLoader = new WeatherForecastLoader(this.context, liveHandler);
                }
                liveLoader.requestForecast(cityCode);
            }
        }
    }

    // 设置未来一周的天气数据
    public void setWeatherWeekData(List<WeatherInfo> cityList) {
        // fi and the first day's temperature come from weekWeather, while icons and texts come
        // from cityList. Both calls in this class pass weekWeather itself, so any other caller
        // must set weekWeather first.
        String fi = weekWeather.get(0).getFi();
        String[] fiString = fi.split("\\|");
        String startTime = fiString[0];
        String endTime = fiString[1];
        try {
            Date startD = fiFormat.parse(startTime);
            Date endD = fiFormat.parse(endTime);
            // Now is reduced to HH:mm, so it compares with the parsed bounds on the same day base.
            // With fi "06:00|18:00", 14:30 is day, while 18:00 exactly and 23:00 are night.
            Date weatherTime = fiFormat.parse(fiFormat.format(new Date()));
            // 只能判断是否是白天还是黑夜
            if (weatherTime.getTime() > startD.getTime() && weatherTime.getTime() < endD.getTime()) {
                // 当前时间段是白天
                firstDayIcon.setBackgroundDrawable(getResources().getDrawable(cityList.get(0).getDay_img()));
                dayOneTemp.setText(weekWeather.get(0).getTemp());
                weatherText.setText(cityList.get(0).getFa());
            } else {
                // 时间黑夜
                firstDayIcon.setBackgroundDrawable(getResources().getDrawable(cityList.get(0).getNight_img()));
                weatherText.setText(cityList.get(0).getFb());
                dayOneTemp.setText(weekWeather.get(0).getFd() + "");
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // The first row gets no weekday label; rows two and three are labelled with tomorrowWeek
        // and dayAfterWeek and always use the day icon and getTemp.
        firstWeekText.setText("");
        if (cityList.size() > 1) {
            dayTwoLayout.setVisibility(View.VISIBLE);
            dayTwoTemp.setText(cityList.get(1).getTemp());
            secondDayIcon.setBackgroundDrawable(getResources().getDrawable(cityList.get(1).getDay_img()));
            secondWeekText.setText(tomorrowWeek);
        }
        if (cityList.size() > 2) {
            dayThreeLayout.setVisibility(View.VISIBLE);
            dayThreeTemp.setText(cityList.get(2).getTemp());
            thirdDayIcon.setBackgroundDrawable(getResources().getDrawable(cityList.get(2).getDay_img()));
            thirdWeekText.setText(dayAfterWeek);
        }
    }

    /**
     * Populates tile with weather data and icons.
     */
    final void setWeatherTile(CityWeatherLiveModel weatherData) {
        postDateText.setText(weatherData.getmCurrentDate() + " " + weatherData.getmPostDate() + "");
        setImg(weatherData.getmTemp());
        windText.setText(weatherData.getmWindDirection() + weatherData.getmWindPower());
        humidityText.setText(weatherData.getmHumidity() + "");
        // After the first call todayDate contains no "-", so later calls leave it unchanged.
        todayDate = todayDate.replace("-", "/");
        dateText.setText(todayDate + "\t" + todayWeek + "\n" + todayLunar);
        windText.setText(weatherData.getmWindDirection() + weatherData.getmWindPower());
    }

    /**
     * 初始化日期情况
     */
    private void initDates() {
        // 当天的数据
        calendar.setTime(new Date());
        // Calendar.MONTH is zero-based (January is 0), and that value is passed unchanged to
        // dateConverter.
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        this.todayDate = dateConverter.getDate(year, month, day);
        this.todayLunar = dateConverter.getLunarCalendar(year, month, day);
        this.todayWeek = dateConverter.getWeek(year, month, day);
        // 明天的数据
        tomorrowDate = StringUtils.getSpecifiedDayAfter(todayDate, 1);
        tomorrowWeek = StringUtils.getSpecifiedWeekAfter(todayDate, 1);
        tomorrowLunar = "";
        try {
            calendar.setTime(dateFormat.parse(tomorrowDate));
            int tomorrowYear = calendar.get(Calendar.YEAR);
            int tomorrowMonth = calendar.get(Calendar.MONTH);
            int tomorrowDay = calendar.get(Calendar.DAY_OF_MONTH);
            tomorrowLunar = dateConverter.getLunarCalendar(tomorrowYear, tomorrowMonth, tomorrowDay);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // The day after is derived from tomorrowDate while it still has hyphens. The replace calls
        // at the end must stay after both parses, because the parses need the hyphenated form.
        dayAfterDate = StringUtils.getSpecifiedDayAfter(tomorrowDate, 1);
        dayAfterWeek = StringUtils.getSpecifiedWeekAfter(tomorrowDate, 1);
        dayAfterLunar = "";
        try {
            calendar.setTime(dateFormat.parse(dayAfterDate));
            int dayAfterYear = calendar.get(Calendar.YEAR);
            int dayAfterMonth = calendar.get(Calendar.MONTH);
            int dayAfterDay = calendar.get(Calendar.DAY_OF_MONTH);
            dayAfterLunar = dateConverter.getLunarCalendar(dayAfterYear, dayAfterMonth, dayAfterDay);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        tomorrowDate = tomorrowDate.replace("-", "/");
        dayAfterDate = dayAfterDate.replace("-", "/");
    }

    public void updateExpandState() {
        // When expanded, rows two and three are hidden and the pressed icon is shown. Otherwise
        // rows are shown only for entries that exist, e.g. a two-entry list shows row two only. If
        // weekWeather is null, nothing changes, not even the icon.
        if (expanded) {
            dayTwoLayout.setVisibility(View.GONE);
            dayThreeLayout.setVisibility(View.GONE);
            expandIcon.setBackgroundResource(ResourceIds.Drawable.w_week_img_press);
        } else {
            if (weekWeather != null) {
                if (weekWeather.size() > 1) {
                    dayTwoLayout.setVisibility(View.VISIBLE);
                }
                if (weekWeather.size() > 2) {
                    dayThreeLayout.setVisibility(View.VISIBLE);
                }
                expandIcon.setBackgroundResource(ResourceIds.Drawable.w_week_img);
            }
        }
    }

    public void animateOut(View next) {
        Animation animation = AnimationUtils.loadAnimation(context.getApplicationContext(),
                ResourceIds.Anim.exchange_push_up_out);
        next.startAnimation(animation);
        // The animation starts on the next frame, so a listener attached right after
        // startAnimation still receives the start and end callbacks.
        animation.setAnimationListener(new TileCollapseAnimationListener(this, next));
    }

    public void animateIn(View next) {
        Animation animation = AnimationUtils.loadAnimation(context.getApplicationContext(),
                ResourceIds.Anim.exchange_push_up_in);
        next.startAnimation(animation);
    }

    private void setClickListeners() {
        expandIcon.setOnClickListener(new ExpandToggleListener(this));
        dayOneLayout.setOnClickListener(new NoOpClickListener(this));
        dayTwoLayout.setOnClickListener(new DayOneDetailClickListener(this));
        dayThreeLayout.setOnClickListener(new DayTwoDetailClickListener(this));
    }

    public void refreshData(boolean forceRefresh) {
        // Without a network, the listener is told first, then an alert is shown, and no request is
        // made.
        if (!NetWorkUtil.isOpenNetwork()) {
            // 通知界面
            if (listener != null) {
                listener.onNetworkError();
            }
            ((FragmentBaseActivity) context).displayAlertMessage("您的网络状态不好，请稍后再试，建议使用WIFI连接!");
        } else {
            this.forceRefresh = forceRefresh;
            // Loading is signalled before the request, so a fast result cannot be covered by a
            // later loading state.
            statusHandler.sendEmptyMessage(0);
            if (weatherLoader == null) {
                weatherLoader = new WeatherLiveLoader(this.context, weatherHandler);
            }
            weatherLoader.requestLive(cityCode);
            // 显示进度
            refreshProgress.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Maps a single digit string to its drawable: "7" gives m7, while null, "" or "a" fall back to
     * m0.
     */
    private int getDigitIcon(String number) {
        if (number == null) {
            return ResourceIds.Drawable2.m0;
        } else if ("0".equals(number)) {
            return ResourceIds.Drawable2.m0;
        } else if ("1".equals(number)) {
            return ResourceIds.Drawable2.m1;
        } else if ("2".equals(number)) {
            return ResourceIds.Drawable2.m2;
        } else if ("3".equals(number)) {
            return ResourceIds.Drawable2.m3;
        } else if ("4".equals(number)) {
            return ResourceIds.Drawable2.m4;
        } else if ("5".equals(number)) {
            return ResourceIds.Drawable2.m5;
        } else if ("6".equals(number)) {
            return ResourceIds.Drawable2.m6;
        } else if ("7".equals(number)) {
            return ResourceIds.Drawable2.m7;
        } else if ("8".equals(number)) {
            return ResourceIds.Drawable2.m8;
        } else if ("9".equals(number)) {
            return ResourceIds.Drawable2.m9;
        } else {
            return ResourceIds.Drawable2.m0;
        }
    }

    /*
     * 设置气温
     */
    public void setImg(String temp) {
        // Any "-" in temp shows the minus sign, and every "-" is removed before counting digits:
        // "-5" shows 5 in tempDigit1Icon, and "-12" shows 1 and 2. Three or more digits, or none,
        // hide both digit icons. A null temp throws NullPointerException.
        if (temp.contains("-")) {
            tempMinusIcon.setVisibility(View.VISIBLE);
            tempMinusIcon.setImageDrawable(getResources().getDrawable(ResourceIds.Drawable2.main_temp_negative));
            temp = temp.replace("-", "");
            if (temp.length() == 1) {// 只显示当前文本的一个字符也
                System.out.println("temp: " + temp);
                tempDigit2Icon.setVisibility(View.GONE);
                tempDigit1Icon.setImageDrawable(getResources().getDrawable(getDigitIcon(temp)));
                tempDigit1Icon.setVisibility(View.VISIBLE);
            } else if (temp.length() == 2) {
                tempDigit1Icon.setImageDrawable(getResources().getDrawable(getDigitIcon(temp.charAt(0) + "")));
                tempDigit1Icon.setVisibility(View.VISIBLE);
                tempDigit2Icon.setImageDrawable(getResources().getDrawable(getDigitIcon(temp.charAt(1) + "")));
                tempDigit2Icon.setVisibility(View.VISIBLE);
            } else {
                tempDigit1Icon.setVisibility(View.GONE);
                tempDigit2Icon.setVisibility(View.GONE);
            }
        } else {
            tempMinusIcon.setVisibility(View.GONE);
            // "23" shows m2 then m3, "7" hides the second digit, and "100" hides both digit icons.
            if (temp.length() == 1) {
                tempDigit2Icon.setVisibility(View.GONE);
                tempDigit1Icon.setImageDrawable(getResources().getDrawable(getDigitIcon(temp)));
                tempDigit1Icon.setVisibility(View.VISIBLE);
            } else if (temp.length() == 2) {
                tempDigit1Icon.setImageDrawable(getResources().getDrawable(getDigitIcon(temp.charAt(0) + "")));
                tempDigit1Icon.setVisibility(View.VISIBLE);
                tempDigit2Icon.setImageDrawable(getResources().getDrawable(getDigitIcon(temp.charAt(1) + "")));
                tempDigit2Icon.setVisibility(View.VISIBLE);
            } else {
                tempDigit1Icon.setVisibility(View.GONE);
                tempDigit2Icon.setVisibility(View.GONE);
            }
        }
        // The degree sign is shown on every path, even when both digit icons are hidden.
        tempDegreeIcon.setImageDrawable(getResources().getDrawable(ResourceIds.Drawable2.main_temp_degree));
        tempDegreeIcon.setVisibility(View.VISIBLE);
    }

    public void setListener(WeatherItemListener listener) {
        this.listener = listener;
    }

    /**
     * refreshData calls onNetworkError when there is no network, before it shows its alert.
     */
    public static interface WeatherItemListener {
        public void onNetworkError();
    }

}
