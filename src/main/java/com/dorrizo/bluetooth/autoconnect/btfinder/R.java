package com.dorrizo.bluetooth.autoconnect.btfinder;

public final class R {

    public static final class attr {
        public static int duration = 2130772735;
        public static int gaugeText = 2130773259;
        public static int gaugeTextColor = 2130773260;
        public static int gaugebottomicon = 2130773261;
        public static int gaugebottomiconcolor = 2130773262;
        public static int progressBackground = 2130773263;

        private attr() {
        }
    }

    public static final class color {
        public static int black = 2131099711;
        public static int darkAppColor = 2131099744;
        public static int dark_stroke = 2131099745;
        public static int dim_white = 2131099788;
        public static int download = 2131099789;
        public static int langauge_color = 2131099796;
        public static int lightAppColor = 2131099797;
        public static int light_dark = 2131099798;
        public static int mainIconColor = 2131100234;
        public static int progress_color = 2131100464;
        public static int text_color = 2131100477;
        public static int white = 2131100495;

        private color() {
        }
    }

    public static final class dimen {
        public static int gnt_ad_indicator_bar_height = 2131166137;
        public static int gnt_ad_indicator_bottom_margin = 2131166138;
        public static int gnt_ad_indicator_height = 2131166139;
        public static int gnt_ad_indicator_text_size = 2131166140;
        public static int gnt_ad_indicator_top_margin = 2131166141;
        public static int gnt_ad_indicator_width = 2131166142;
        public static int gnt_default_margin = 2131166143;
        public static int gnt_media_view_weight = 2131166144;
        public static int gnt_medium_cta_button_height = 2131166145;
        public static int gnt_medium_template_bottom_weight = 2131166146;
        public static int gnt_medium_template_top_weight = 2131166147;
        public static int gnt_no_margin = 2131166148;
        public static int gnt_no_size = 2131166149;
        public static int gnt_small_cta_button_height = 2131166150;
        public static int gnt_small_margin = 2131166151;
        public static int gnt_text_row_weight = 2131166152;
        public static int gnt_text_size_large = 2131166153;
        public static int gnt_text_size_small = 2131166154;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int __icon__menu = 2131230779;
        public static int __icon__settings = 2131230780;
        public static int _ic_battery_setting = 2131230781;
        public static int add_language_icon = 2131230861;
        public static int appcolor_sqaure = 2131230911;
        public static int arrow_down = 2131230997;
        public static int batery_0 = 2131231000;
        public static int batery_100 = 2131231001;
        public static int battery_50 = 2131231002;
        public static int battery_bluetooth = 2131231003;
        public static int battery_iconpercent = 2131231004;
        public static int battery_status_icon = 2131231005;
        public static int bluetooth_icon = 2131231006;
        public static int border_icon = 2131231007;
        public static int border_sqaure = 2131231008;
        public static int computer = 2131231036;
        public static int custom_seekbar = 2131231037;
        public static int delete_icon = 2131231038;
        public static int distance_scale = 2131231044;
        public static int downlaod_ic = 2131231045;
        public static int download_iccccc = 2131231046;
        public static int ew = 2131231047;
        public static int forward_arrow = 2131231048;
        public static int gauge = 2131231049;
        public static int gauge_keyhole_2 = 2131231050;
        public static int getstarted_icon = 2131231051;
        public static int greaterb_70 = 2131231054;
        public static int history_ic = 2131231055;
        public static int ic_back = 2131231057;
        public static int ic_baseline_share_24 = 2131231058;
        public static int ic_baseline_speed_24 = 2131231059;
        public static int ic_battery = 2131231060;
        public static int ic_bell = 2131231061;
        public static int ic_bluetooth = 2131231062;
        public static int ic_btery = 2131231063;
        public static int ic_equalizer = 2131231072;
        public static int ic_equalizer_service = 2131231073;
        public static int ic_find_device = 2131231074;
        public static int ic_firewall = 2131231075;
        public static int ic_gauge_keyhole_window = 2131231076;
        public static int ic_headphone = 2131231077;
        public static int ic_jitter = 2131231078;
        public static int ic_launcher_background = 2131231080;
        public static int ic_launcher_foreground = 2131231081;
        public static int ic_logs = 2131231082;
        public static int ic_more_apps = 2131231086;
        public static int ic_ppared = 2131231091;
        public static int ic_privacy = 2131231092;
        public static int ic_refresh = 2131231093;
        public static int ic_scan_bluetooth = 2131231094;
        public static int ic_search = 2131231095;
        public static int ic_share = 2131231097;
        public static int ic_speed_test = 2131231098;
        public static int ic_star = 2131231099;
        public static int icc_ble = 2131231100;
        public static int imaging = 2131231101;
        public static int langauge_icon = 2131231103;
        public static int less_50 = 2131231104;
        public static int medium_signal = 2131231126;
        public static int music_ic = 2131231164;
        public static int near_by = 2131231166;
        public static int needl0 = 2131231167;
        public static int no_battery = 2131231168;
        public static int oc_earpods = 2131231182;
        public static int pairde_device_icone = 2131231185;
        public static int paired_device = 2131231186;
        public static int peripheral = 2131231187;
        public static int phone = 2131231188;
        public static int ping_d_ic = 2131231189;
        public static int ping_iccc = 2131231190;
        public static int plus_icom = 2131231191;
        public static int ract_corner = 2131231192;
        public static int round_shape = 2131231193;
        public static int search_icon = 2131231194;
        public static int setting_icon_white = 2131231195;
        public static int signal_icons = 2131231196;
        public static int splash_bg = 2131231197;
        public static int sqaure_corner_stroke = 2131231198;
        public static int sqaure_filled = 2131231199;
        public static int sqaure_icon_withboder = 2131231200;
        public static int sqaure_solidfill = 2131231201;
        public static int stars = 2131231202;
        public static int start_round_icon = 2131231203;
        public static int stroke_title = 2131231204;
        public static int thumb = 2131231206;
        public static int toggle_off = 2131231207;
        public static int toggle_on = 2131231208;
        public static int toggle_selector = 2131231209;
        public static int trust_device_icon = 2131231212;
        public static int un_paired_icc = 2131231301;
        public static int uncategorized = 2131231302;
        public static int unknown = 2131231303;
        public static int upload_d_ic = 2131231304;
        public static int upload_iccccccc = 2131231305;
        public static int v_down = 2131231306;
        public static int v_up = 2131231307;
        public static int weak_signal = 2131231308;
        public static int wearable = 2131231309;

        private drawable() {
        }
    }

    public static final class font {
        public static int poppins = 2131296256;
        public static int poppins_bold = 2131296257;
        public static int poppins_semibold = 2131296258;

        private font() {
        }
    }

    public static final class id {
        public static int action_batteryFragment_to_settingOptionBtry = 2131361850;
        public static int action_equalizerFragment_to_equalizerSettingFragment2 = 2131361854;
        public static int action_findDeviceFragment_to_infoFragment = 2131361855;
        public static int action_mainFragment_to_batteryFragment = 2131361857;
        public static int action_mainFragment_to_equalizerFragment = 2131361858;
        public static int action_mainFragment_to_findDeviceFragment = 2131361859;
        public static int action_mainFragment_to_languageScreen = 2131361860;
        public static int action_mainFragment_to_nearByDeviceFragment = 2131361861;
        public static int action_mainFragment_to_pairedDeviceFragment = 2131361862;
        public static int action_mainFragment_to_scannerFragment = 2131361863;
        public static int action_mainFragment_to_settingFragment = 2131361864;
        public static int action_mainFragment_to_showLogScreen = 2131361865;
        public static int action_mainFragment_to_signalStrengthFragment = 2131361866;
        public static int action_mainFragment_to_speedTestFragment = 2131361867;
        public static int action_mainFragment_to_testNetworkSpeed = 2131361868;
        public static int action_nearByDeviceFragment_to_infoFragment = 2131361874;
        public static int action_settingFragment_to_trustedAllDevice = 2131361875;
        public static int action_settingOptionBtry_to_batteryPairedDevices = 2131361876;
        public static int action_settingOptionBtry_to_batterySettingFragment = 2131361877;
        public static int action_settingOptionBtry_to_batteryStatusFragment = 2131361878;
        public static int action_testNetworkSpeed_to_speedTestFragment = 2131361880;
        public static int action_trustedAllDevice_to_addTrustDevice = 2131361882;
        public static int ad_advertiser = 2131361885;
        public static int ad_app_icon = 2131361886;
        public static int ad_call_to_action = 2131361887;
        public static int ad_frame = 2131361890;
        public static int ad_headline = 2131361891;
        public static int ad_media = 2131361892;
        public static int ad_notification_view = 2131361893;
        public static int ad_view_container = 2131361895;
        public static int addPresentCl = 2131361897;
        public static int addTrustDevice = 2131361898;
        public static int addTrustedDeviceBtn = 2131361899;
        public static int addTrustedDeviceRvPair = 2131361900;
        public static int add_btn = 2131361901;
        public static int adprsentText = 2131361904;
        public static int allow_permission_btn = 2131361951;
        public static int anim_loading = 2131361955;
        public static int animationView = 2131361958;
        public static int availableDeviceRv = 2131361989;
        public static int availableDevicesCL = 2131361990;
        public static int availableDeviveText = 2131361991;
        public static int bName = 2131361992;
        public static int backIcon = 2131361993;
        public static int back_btn = 2131361994;
        public static int background = 2131361995;
        public static int backpressBtn = 2131361996;
        public static int bassBar = 2131362003;
        public static int bassSwitch = 2131362004;
        public static int baterry_pairedCl = 2131362005;
        public static int baterry_settingCl = 2131362006;
        public static int baterry_setting_tv = 2131362007;
        public static int batterStatusCl = 2131362008;
        public static int batteryCard = 2131362009;
        public static int batteryFragment = 2131362010;
        public static int batteryImage = 2131362011;
        public static int batteryPairedDevices = 2131362012;
        public static int batteryPercentText = 2131362013;
        public static int batterySettingFragment = 2131362014;
        public static int batteryStatusFragment = 2131362015;
        public static int battery_status_layout = 2131362016;
        public static int bluetoothDrawer = 2131362021;
        public static int bluetoothFirewallSwitch = 2131362022;
        public static int bluetoothIcon = 2131362023;
        public static int bluetoothLogSwitch = 2131362024;
        public static int bluetoothOnCl = 2131362025;
        public static int bluetoothSwitch = 2131362026;
        public static int bluetooth_navgraph = 2131362027;
        public static int bluetooth_tools_layout = 2131362028;
        public static int bluetooth_tools_text = 2131362029;
        public static int body = 2131362030;
        public static int btnSubmit = 2131362041;
        public static int btn_go = 2131362042;
        public static int btn_restart = 2131362043;
        public static int btn_retry = 2131362044;
        public static int classText = 2131362063;
        public static int classTpyeTextP = 2131362064;
        public static int connectDeviveText = 2131362073;
        public static int connectedDevicesCL = 2131362074;
        public static int connectedItem = 2131362075;
        public static int connection_tools_layout = 2131362076;
        public static int connection_tools_text = 2131362077;
        public static int constraintLayout = 2131362079;
        public static int constraintLayout0 = 2131362080;
        public static int constraintLayout1 = 2131362081;
        public static int constraintLayout10 = 2131362082;
        public static int constraintLayout123 = 2131362083;
        public static int constraintLayout2 = 2131362084;
        public static int constraintLayout3 = 2131362085;
        public static int constraintLayout4 = 2131362086;
        public static int constraintLayout5 = 2131362087;
        public static int constraintLayout6 = 2131362088;
        public static int constraintLayout7 = 2131362089;
        public static int constraintLayout8 = 2131362090;
        public static int constraintLayout9 = 2131362091;
        public static int container_add = 2131362093;
        public static int container_error = 2131362094;
        public static int container_jitter = 2131362095;
        public static int container_loading = 2131362096;
        public static int container_misc = 2131362097;
        public static int container_ping = 2131362098;
        public static int container_provider = 2131362099;
        public static int content = 2131362100;
        public static int cta = 2131362108;
        public static int deleteBtn = 2131362119;
        public static int delete_btn = 2131362120;
        public static int delete_btn_cl = 2131362121;
        public static int deviceConnectionCl = 2131362130;
        public static int deviceConnectionSwitch = 2131362131;
        public static int deviceConnectionText = 2131362132;
        public static int deviceNameCl = 2131362133;
        public static int deviceNameSwitch = 2131362134;
        public static int deviceTypeImage = 2131362135;
        public static int device_adress_txt = 2131362136;
        public static int device_name_txt = 2131362137;
        public static int dialogue_doneBtn = 2131362140;
        public static int discoverSwitch = 2131362148;
        public static int discoverablityCl = 2131362149;
        public static int discoveribalitySwitch = 2131362150;
        public static int discoveryCl = 2131362151;
        public static int distance_meter = 2131362153;
        public static int distance_text = 2131362154;
        public static int doneBtn = 2131362155;
        public static int downloadCl = 2131362156;
        public static int downloadmbs_imag = 2131362157;
        public static int eqaulizerSwitch = 2131362182;
        public static int equalizerFragment = 2131362183;
        public static int equalizerRv = 2131362184;
        public static int equalizerSettingBtn = 2131362185;
        public static int equalizerSettingFragment2 = 2131362186;
        public static int equilizerCard = 2131362187;
        public static int equlizerServiceSwitch = 2131362188;
        public static int findDeviceCard = 2131362205;
        public static int findDeviceFragment = 2131362206;
        public static int gauge_keyhole_1 = 2131362223;
        public static int gauge_keyhole_10 = 2131362224;
        public static int gauge_keyhole_11 = 2131362225;
        public static int gauge_keyhole_12 = 2131362226;
        public static int gauge_keyhole_13 = 2131362227;
        public static int gauge_keyhole_14 = 2131362228;
        public static int gauge_keyhole_15 = 2131362229;
        public static int gauge_keyhole_16 = 2131362230;
        public static int gauge_keyhole_17 = 2131362231;
        public static int gauge_keyhole_18 = 2131362232;
        public static int gauge_keyhole_19 = 2131362233;
        public static int gauge_keyhole_2 = 2131362234;
        public static int gauge_keyhole_20 = 2131362235;
        public static int gauge_keyhole_3 = 2131362236;
        public static int gauge_keyhole_4 = 2131362237;
        public static int gauge_keyhole_5 = 2131362238;
        public static int gauge_keyhole_6 = 2131362239;
        public static int gauge_keyhole_7 = 2131362240;
        public static int gauge_keyhole_8 = 2131362241;
        public static int gauge_keyhole_9 = 2131362242;
        public static int getStartBtn = 2131362243;
        public static int group_go = 2131362254;
        public static int group_speedtest = 2131362255;
        public static int hamburgerIcon = 2131362258;
        public static int headline = 2131362261;
        public static int history_image = 2131362264;
        public static int history_text = 2131362265;
        public static int hsp_connect = 2131362270;
        public static int hz_120 = 2131362272;
        public static int hz_14k = 2131362273;
        public static int hz_3k = 2131362274;
        public static int hz_60 = 2131362275;
        public static int hz_910 = 2131362276;
        public static int icon = 2131362277;
        public static int image = 2131362283;
        public static int imageView = 2131362284;
        public static int imageView10 = 2131362285;
        public static int imageView11 = 2131362286;
        public static int imageView12 = 2131362287;
        public static int imageView13 = 2131362288;
        public static int imageView14 = 2131362289;
        public static int imageView2 = 2131362290;
        public static int imageView3 = 2131362291;
        public static int imageView4 = 2131362292;
        public static int imageView5 = 2131362293;
        public static int imageView7 = 2131362294;
        public static int imageView8 = 2131362295;
        public static int imageView9 = 2131362296;
        public static int imageViewNeedle = 2131362297;
        public static int image_cl = 2131362298;
        public static int image_cl2 = 2131362299;
        public static int image_cl3 = 2131362300;
        public static int image_cl4 = 2131362301;
        public static int infoFragment = 2131362307;
        public static int langaugeName = 2131362318;
        public static int langaugeRv = 2131362319;
        public static int language = 2131362320;
        public static int languageCl = 2131362321;
        public static int languageScreen = 2131362322;
        public static int linearLayout = 2131362332;
        public static int linearLayout2 = 2131362333;
        public static int logsRv = 2131362338;
        public static int logsText = 2131362339;
        public static int loudnesdSwitch = 2131362341;
        public static int loudnessBar = 2131362342;
        public static int m0 = 2131362344;
        public static int m0_5 = 2131362345;
        public static int m1 = 2131362346;
        public static int m1_5 = 2131362347;
        public static int m2 = 2131362348;
        public static int m2_5 = 2131362349;
        public static int m3 = 2131362350;
        public static int m3_5 = 2131362351;
        public static int m4 = 2131362353;
        public static int m4_5 = 2131362354;
        public static int macAddressTextP = 2131362355;
        public static int macText = 2131362356;
        public static int mainCl = 2131362357;
        public static int mainFragment = 2131362358;
        public static int mainlayout = 2131362359;
        public static int media_view = 2131362385;
        public static int meter_text = 2131362387;
        public static int middle = 2131362388;
        public static int moreApps = 2131362396;
        public static int my_cpb = 2131362425;
        public static int my_cpb_shadow_hide = 2131362426;
        public static int my_nav_host_fragment = 2131362427;
        public static int nameTextP = 2131362428;
        public static int native_ad_view = 2131362429;
        public static int nav_view = 2131362437;
        public static int nearByDeviceCard = 2131362445;
        public static int nearByDeviceFragment = 2131362446;
        public static int nearby_devices_Rv = 2131362447;
        public static int noPairedText = 2131362451;
        public static int no_device_availble = 2131362454;
        public static int no_items = 2131362455;
        public static int normal_cl = 2131362458;
        public static int onnOfftext = 2131362470;
        public static int pairedCl = 2131362489;
        public static int pairedDeviceCard = 2131362490;
        public static int pairedDeviceFragment = 2131362491;
        public static int pairedProgress = 2131362492;
        public static int paired_device_tv = 2131362493;
        public static int paired_devices_Rv = 2131362494;
        public static int paired_devices_RvBattery = 2131362495;
        public static int paired_text = 2131362496;
        public static int pgBar = 2131362507;
        public static int pingCl = 2131362509;
        public static int plus_icon = 2131362510;
        public static int presentSpiner = 2131362513;
        public static int primary = 2131362515;
        public static int privacy = 2131362516;
        public static int progresBar = 2131362517;
        public static int progressbar = 2131362523;
        public static int ratingBar = 2131362526;
        public static int rating_bar = 2131362527;
        public static int ratus = 2131362529;
        public static int rcciText = 2131362530;
        public static int rcciTextP = 2131362531;
        public static int refreshBtn = 2131362533;
        public static int refresh_progress = 2131362534;
        public static int relativeLayoutGaugeCurrentDb = 2131362535;
        public static int row_two = 2131362552;
        public static int s1 = 2131362554;
        public static int s2 = 2131362555;
        public static int scan_devices_Rv = 2131362561;
        public static int scannerFragment = 2131362562;
        public static int screenName = 2131362564;
        public static int search_device_text = 2131362574;
        public static int secondary = 2131362581;
        public static int seekBar120 = 2131362582;
        public static int seekBar14k = 2131362583;
        public static int seekBar3k = 2131362584;
        public static int seekBar910 = 2131362585;
        public static int seekbar60 = 2131362586;
        public static int selectedPresetTextView = 2131362589;
        public static int settingFragment = 2131362591;
        public static int settingIcon = 2131362592;
        public static int settingOptionBtry = 2131362593;
        public static int shareApp = 2131362594;
        public static int showLogCl = 2131362600;
        public static int showLogScreen = 2131362601;
        public static int show_log_text = 2131362603;
        public static int signalCl = 2131362606;
        public static int signalStrengthFragment = 2131362607;
        public static int signal_layout = 2131362608;
        public static int slider_volume = 2131362613;
        public static int someWhereText = 2131362623;
        public static int speedTestCard = 2131362627;
        public static int speedTestFragment = 2131362628;
        public static int speedView = 2131362629;
        public static int splashProgress = 2131362631;
        public static int splash_text = 2131362632;
        public static int stars = 2131362643;
        public static int stateText = 2131362648;
        public static int stateTextP = 2131362649;
        public static int testNetworkSpeed = 2131362675;
        public static int textView = 2131362683;
        public static int textView0CPB = 2131362684;
        public static int textView10 = 2131362685;
        public static int textView100CPB = 2131362686;
        public static int textView11 = 2131362687;
        public static int textView12 = 2131362688;
        public static int textView120CPB = 2131362689;
        public static int textView13 = 2131362690;
        public static int textView14 = 2131362691;
        public static int textView19 = 2131362692;
        public static int textView2 = 2131362693;
        public static int textView20CPB = 2131362694;
        public static int textView3 = 2131362695;
        public static int textView30CPB = 2131362696;
        public static int textView4 = 2131362697;
        public static int textView5 = 2131362698;
        public static int textView50CPB = 2131362699;
        public static int textView6 = 2131362700;
        public static int textView60CPB = 2131362701;
        public static int textView7 = 2131362702;
        public static int textView70CPB = 2131362703;
        public static int textView8 = 2131362704;
        public static int textView9 = 2131362705;
        public static int textView90CPB = 2131362706;
        public static int textViewCurrentDbCPB = 2131362707;
        public static int textViewDecibelCPB = 2131362708;
        public static int textViewName = 2131362709;
        public static int text_base = 2131362710;
        public static int text_loudness = 2131362714;
        public static int text_paired = 2131362715;
        public static int text_visualizer = 2131362716;
        public static int timeText = 2131362725;
        public static int title_d = 2131362728;
        public static int title_text = 2131362730;
        public static int toolbar = 2131362732;
        public static int trested_device_btn = 2131362746;
        public static int trustDeviceCl = 2131362748;
        public static int trustedAllDevice = 2131362749;
        public static int trustedDeviceRv = 2131362750;
        public static int trusted_des_tv = 2131362751;
        public static int trusted_tv = 2131362752;
        public static int txt_download = 2131362753;
        public static int txt_error = 2131362754;
        public static int txt_jitter = 2131362755;
        public static int txt_number_download = 2131362756;
        public static int txt_number_jitter = 2131362757;
        public static int txt_number_ping = 2131362758;
        public static int txt_number_upload = 2131362759;
        public static int txt_ping = 2131362760;
        public static int txt_providername = 2131362761;
        public static int txt_share_with_friends = 2131362762;
        public static int txt_status = 2131362763;
        public static int txt_testserver = 2131362764;
        public static int txt_upload = 2131362765;
        public static int typeText = 2131362766;
        public static int typeTextP = 2131362767;
        public static int uploadCl = 2131362772;
        public static int uploadmbs = 2131362773;
        public static int view = 2131362777;
        public static int visualizerBar = 2131362786;
        public static int visualizerSwitch = 2131362787;
        public static int volume_text = 2131362788;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_get_started_screen = 2131558428;
        public static int activity_main = 2131558429;
        public static int activity_splash_screen = 2131558430;
        public static int all_trusted_device_item = 2131558432;
        public static int battery_scan_item = 2131558449;
        public static int fragment_add_trust_device = 2131558471;
        public static int fragment_battery = 2131558472;
        public static int fragment_battery_paired_devices = 2131558473;
        public static int fragment_battery_setting = 2131558474;
        public static int fragment_battery_status = 2131558475;
        public static int fragment_equalizer = 2131558476;
        public static int fragment_equalizer_setting = 2131558477;
        public static int fragment_find_device = 2131558478;
        public static int fragment_info = 2131558479;
        public static int fragment_language_screen = 2131558480;
        public static int fragment_main = 2131558481;
        public static int fragment_near_by_device = 2131558482;
        public static int fragment_paired_device = 2131558483;
        public static int fragment_scanner = 2131558484;
        public static int fragment_setting = 2131558485;
        public static int fragment_setting_option_btry = 2131558486;
        public static int fragment_show_log_screen = 2131558487;
        public static int fragment_signal_strength = 2131558488;
        public static int fragment_speed_test = 2131558489;
        public static int fragment_test_network_speed = 2131558490;
        public static int fragment_trusted_all_device = 2131558491;
        public static int gaugeview = 2131558492;
        public static int gnt_medium = 2131558493;
        public static int gnt_small = 2131558494;
        public static int item_bluetooth_log = 2131558497;
        public static int langauge_item = 2131558498;
        public static int native_ad_layout = 2131558569;
        public static int nav_header = 2131558570;
        public static int paired_device_item = 2131558578;
        public static int progress_layout = 2131558579;
        public static int rate_us_dailogue = 2131558580;
        public static int scan_items = 2131558581;
        public static int small_native_ad_layout = 2131558586;
        public static int speed_test_complete_dialogue = 2131558588;
        public static int succes_connected_dailogue = 2131558590;
        public static int trusted_paired_device_item = 2131558592;

        private layout() {
        }
    }

    public static final class menu {
        public static int nav_menu = 2131689474;

        private menu() {
        }
    }

    public static final class mipmap {
        public static int ic_launcher = 2131755008;
        public static int ic_launcher_round = 2131755009;

        private mipmap() {
        }
    }

    public static final class navigation {
        public static int bluetooth_navgraph = 2131820544;

        private navigation() {
        }
    }

    public static final class raw {
        public static int bluepulsing = 2131951619;
        public static int hasbirabbijallallah = 2131951622;
        public static int loading = 2131951623;

        private raw() {
        }
    }

    public static final class string {
        public static int AD_APP_ID = 2132017152;
        public static int APP_OPEN_ID = 2132017153;
        public static int Gps_message = 2132017154;
        public static int INTERSTITIAL_AD_ID = 2132017155;
        public static int MY_SCAN_BANNER_AD_ID = 2132017156;
        public static int NATIVE_AD_ID = 2132017157;
        public static int SINTERSTITIAL_AD_ID = 2132017158;
        public static int _2_meters = 2132017159;
        public static int ad_attribution = 2132017187;
        public static int add_device = 2132017188;
        public static int alert_when_a_remote_bluetooth_device_n_is_connected_to_this_device = 2132017243;
        public static int alert_when_bluetooth_is_turn_on = 2132017244;
        public static int alert_when_device_is_starting = 2132017245;
        public static int alert_when_device_name_is_change = 2132017246;
        public static int alert_when_is_made_discoverable = 2132017247;
        public static int allow_permisions = 2132017248;
        public static int app_name = 2132017250;
        public static int app_setting = 2132017251;
        public static int audio_high_quality = 2132017264;
        public static int audio_low_quality = 2132017265;
        public static int available_device = 2132017266;
        public static int bass = 2132017267;
        public static int battery = 2132017268;
        public static int battery_status = 2132017269;
        public static int battery_status_notification = 2132017270;
        public static int bluetooth_battery = 2132017271;
        public static int bluetooth_battery_Information = 2132017272;
        public static int bluetooth_firewall = 2132017273;
        public static int bluetooth_logs = 2132017274;
        public static int bluetooth_manager = 2132017275;
        public static int bluetooth_on = 2132017276;
        public static int bluetooth_setting = 2132017277;
        public static int bluetooth_tools = 2132017278;
        public static int com_google_firebase_crashlytics_mapping_file_id = 2132017296;
        public static int connect = 2132017315;
        public static int connected_device = 2132017316;
        public static int connected_successfully = 2132017317;
        public static int connection_tools = 2132017318;
        public static int device_address = 2132017321;
        public static int device_connection = 2132017322;
        public static int device_info = 2132017323;
        public static int device_name = 2132017324;
        public static int device_somewhere_near_you = 2132017325;
        public static int devices = 2132017326;
        public static int devices_found = 2132017327;
        public static int discoverability = 2132017328;
        public static int discovery = 2132017329;
        public static int distance = 2132017330;
        public static int done = 2132017331;
        public static int download_mbps = 2132017332;
        public static int enable_this_log_all_bluetooth_n_actions_done_by_various_apps = 2132017333;
        public static int enable_this_wall_ypu_of_all_bluetooth_nactions_on_the_device = 2132017334;
        public static int equalizer = 2132017335;
        public static int equalizer_service = 2132017336;
        public static int equalizer_setting = 2132017337;
        public static int find_device = 2132017346;
        public static int gcm_defaultSenderId = 2132017347;
        public static int go = 2132017348;
        public static int google_api_key = 2132017349;
        public static int google_app_id = 2132017350;
        public static int google_crash_reporting_api_key = 2132017351;
        public static int google_storage_bucket = 2132017352;
        public static int history = 2132017354;
        public static int install = 2132017356;
        public static int jitter = 2132017361;
        public static int let_s_start = 2132017362;
        public static int loading = 2132017363;
        public static int logs = 2132017364;
        public static int logs_discription = 2132017365;
        public static int loudness = 2132017366;
        public static int more_apps = 2132017405;
        public static int navigation_drawer_close = 2132017473;
        public static int navigation_drawer_open = 2132017474;
        public static int near_by_device = 2132017475;
        public static int no_device_connected = 2132017476;
        public static int no_logs_found = 2132017477;
        public static int no_paired_available = 2132017478;
        public static int no_paired_device_found = 2132017479;
        public static int normal = 2132017480;
        public static int nothing = 2132017481;
        public static int paired = 2132017494;
        public static int paired_device = 2132017495;
        public static int paired_devices = 2132017496;
        public static int ping = 2132017502;
        public static int privacy_policy = 2132017503;
        public static int profile_a2dp = 2132017504;
        public static int profile_hsp = 2132017505;
        public static int project_id = 2132017507;
        public static int provider_name = 2132017508;
        public static int rate_us = 2132017509;
        public static int refreshing_device = 2132017512;
        public static int scan_bluetooth = 2132017521;
        public static int searching_for_devices = 2132017524;
        public static int select_language = 2132017527;
        public static int set_language = 2132017528;
        public static int setting = 2132017529;
        public static int share_app = 2132017530;
        public static int show_list_of_all_trusted_devices = 2132017531;
        public static int show_logs = 2132017532;
        public static int speed_test = 2132017535;
        public static int trusted_device = 2132017538;
        public static int upload_mbps = 2132017652;
        public static int visualizer = 2132017653;
        public static int volume = 2132017654;
        public static int your_feedback_matters = 2132017656;

        private string() {
        }
    }

    public static final class style {
        public static int AppTheme = 2132082732;
        public static int AppTheme_AdAttribution = 2132082733;
        public static int Base_Theme_BluetoothConnectivityManager = 2132082812;
        public static int CustomAlertDialog = 2132083014;
        public static int CustomAlertDialogTheme = 2132083015;
        public static int SplashTheme = 2132083133;
        public static int Theme_BluetoothConnectivityManager = 2132083276;

        private style() {
        }
    }

    public static final class xml {
        public static int backup_rules = 2132213760;
        public static int data_extraction_rules = 2132213761;
        public static int whitelist = 2132213765;

        private xml() {
        }
    }

    public static final class array {
        public static int com_google_android_gms_fonts_certs = 2130903042;
        public static int com_google_android_gms_fonts_certs_dev = 2130903043;
        public static int com_google_android_gms_fonts_certs_prod = 2130903044;
        public static int preloaded_fonts = 2130903045;

        private array() {
        }
    }

    public static final class styleable {
        public static int SuperGaugeView_duration = 0;
        public static int SuperGaugeView_gaugeText = 1;
        public static int SuperGaugeView_gaugeTextColor = 2;
        public static int SuperGaugeView_gaugebottomicon = 3;
        public static int SuperGaugeView_gaugebottomiconcolor = 4;
        public static int SuperGaugeView_progressBackground = 5;
        public static int[] SuperGaugeView = { 0x7f0102ff, 0x7f01050b, 0x7f01050c, 0x7f01050d, 0x7f01050e, 0x7f01050f };

        private styleable() {
        }
    }

    private R() {
    }
}
