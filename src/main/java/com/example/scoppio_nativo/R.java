package com.example.scoppio_nativo;

public final class R {
    private R() {
    }

    public static final class array {
        public static final int estatus = 2130903040;

        private array() {
        }
    }

    public static final class color {
        public static final int azul = 2131099677;
        public static final int black = 2131099682;
        public static final int colorAccent = 2131099700;
        public static final int colorBlack = 2131099701;
        public static final int colorGrayDark = 2131099702;
        public static final int colorGrayLight = 2131099703;
        public static final int colorPrimary = 2131099704;
        public static final int colorPrimaryDark = 2131099705;
        public static final int colorWhite = 2131099706;
        public static final int color_morado = 2131099707;
        public static final int colordefault = 2131099708;
        public static final int ic_check_background = 2131099772;
        public static final int ic_my_location2_background = 2131099773;
        public static final int ic_my_location_background = 2131099774;
        public static final int ic_no_answer_background = 2131099775;
        public static final int ic_no_check_background = 2131099776;
        public static final int ic_no_coment_background = 2131099777;
        public static final int ic_no_question_background = 2131099778;
        public static final int ic_play_background = 2131099779;
        public static final int purple_200 = 2131100264;
        public static final int purple_500 = 2131100265;
        public static final int purple_700 = 2131100266;
        public static final int red = 2131100268;
        public static final int teal_200 = 2131100281;
        public static final int teal_700 = 2131100282;
        public static final int white = 2131100314;

        private color() {
        }
    }

    public static final class dimen {
        public static final int activity_horizontal_margin = 2131165266;
        public static final int activity_vertical_margin = 2131165267;
        public static final int fab_margin = 2131165335;
        public static final int nav_header_height = 2131165751;
        public static final int nav_header_vertical_spacing = 2131165752;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int archivos_lg = 2131230806;
        public static final int attach = 2131230807;
        public static final int attach2 = 2131230808;
        public static final int background_red = 2131230811;
        public static final int badge_curved = 2131230812;
        public static final int baseline = 2131230813;
        public static final int border_contact = 2131230814;
        public static final int botonlogin = 2131230815;
        public static final int calendario2 = 2131230824;
        public static final int camara_lg = 2131230825;
        public static final int categoria = 2131230826;
        public static final int cerrarsesion = 2131230828;
        public static final int check = 2131230829;
        public static final int contra2on = 2131230849;
        public static final int contraoff = 2131230850;
        public static final int contraon = 2131230851;
        public static final int custom_edittext_commit = 2131230852;
        public static final int degradado = 2131230853;
        public static final int error_check = 2131230859;
        public static final int gps = 2131231111;
        public static final int gradient_button = 2131231112;
        public static final int historial = 2131231113;
        public static final int historial2 = 2131231114;
        public static final int ic_arrow_left = 2131231115;
        public static final int ic_attach_file_white_24 = 2131231116;
        public static final int ic_baseline_calendar_today_24 = 2131231118;
        public static final int ic_baseline_close_24 = 2131231119;
        public static final int ic_baseline_visibility_off_24 = 2131231120;
        public static final int ic_check_foreground = 2131231121;
        public static final int ic_launcher_background = 2131231125;
        public static final int ic_launcher_foreground = 2131231126;
        public static final int ic_menu_camera = 2131231130;
        public static final int ic_menu_gallery = 2131231131;
        public static final int ic_menu_slideshow = 2131231132;
        public static final int ic_my_location2_foreground = 2131231137;
        public static final int ic_my_location_foreground = 2131231138;
        public static final int ic_no_answer_foreground = 2131231139;
        public static final int ic_no_check_foreground = 2131231140;
        public static final int ic_no_coment_foreground = 2131231141;
        public static final int ic_no_question_foreground = 2131231142;
        public static final int ic_person = 2131231143;
        public static final int ic_play_foreground = 2131231146;
        public static final int icon_background = 2131231147;
        public static final int iconopersona = 2131231148;
        public static final int inicio = 2131231149;
        public static final int input = 2131231150;
        public static final int input2 = 2131231151;
        public static final int list_item_pictures = 2131231152;
        public static final int liverpool = 2131231153;
        public static final int logoscoppio = 2131231154;
        public static final int logout = 2131231155;
        public static final int mapa = 2131231164;
        public static final int mapa2 = 2131231165;
        public static final int microfono_lg = 2131231176;
        public static final int page_selected = 2131231200;
        public static final int page_unselected = 2131231201;
        public static final int person2 = 2131231202;
        public static final int pregunta = 2131231203;
        public static final int profile = 2131231204;
        public static final int respuesta = 2131231205;
        public static final int rounded_button = 2131231206;
        public static final int side_nav_bar = 2131231207;
        public static final int splash = 2131231208;
        public static final int userdefault = 2131231232;

        private drawable() {
        }
    }

    public static final class id {
        public static final int CIBackHistory = 2131296265;
        public static final int CIBackVisits = 2131296266;
        public static final int FirstFragment = 2131296277;
        public static final int LinearLayout1 = 2131296294;
        public static final int SecondFragment = 2131296327;
        public static final int abImagenes = 2131296341;
        public static final int abVideos = 2131296342;
        public static final int action_FirstFragment_to_SecondFragment = 2131296380;
        public static final int action_SecondFragment_to_FirstFragment = 2131296381;
        public static final int action_settings = 2131296398;
        public static final int app_bar_main = 2131296415;
        public static final int audioTextView = 2131296419;
        public static final int bottom_sheet = 2131296431;
        public static final int bottom_sheet2 = 2131296432;
        public static final int btnAnterior = 2131296442;
        public static final int btnCancelar = 2131296443;
        public static final int btnCheckOut = 2131296444;
        public static final int btnCheckin = 2131296445;
        public static final int btnConfirmar = 2131296446;
        public static final int btnContinuar = 2131296447;
        public static final int btnDespues = 2131296448;
        public static final int btnGuardar = 2131296449;
        public static final int btnLimpiar = 2131296450;
        public static final int btnModificar = 2131296451;
        public static final int btnPermitirarchivo = 2131296452;
        public static final int btnPermitiraudio = 2131296453;
        public static final int btnPermitircamara = 2131296454;
        public static final int btnPermitirgps = 2131296455;
        public static final int btnRechazado = 2131296456;
        public static final int btnReenviar = 2131296457;
        public static final int btnRegister = 2131296458;
        public static final int btnReset = 2131296459;
        public static final int btnResubir = 2131296460;
        public static final int btnSiguiente = 2131296461;
        public static final int btnSubirArchivos = 2131296462;
        public static final int btnSubirData = 2131296463;
        public static final int btnUpload = 2131296464;
        public static final int btnVerificar = 2131296465;
        public static final int btnVideoCapture = 2131296466;
        public static final int btncontinuar = 2131296467;
        public static final int button_first = 2131296469;
        public static final int button_second = 2131296470;
        public static final int cIBackMap = 2131296471;
        public static final int cardView1 = 2131296475;
        public static final int cardView2 = 2131296476;
        public static final int cardView3 = 2131296477;
        public static final int cardView4 = 2131296478;
        public static final int cardView5 = 2131296479;
        public static final int card_view = 2131296481;
        public static final int card_view2 = 2131296482;
        public static final int card_view3 = 2131296483;
        public static final int cardview3 = 2131296484;
        public static final int cardviewRequerimientos = 2131296485;
        public static final int ccp = 2131296487;
        public static final int checkbox = 2131296496;
        public static final int circleImageBack = 2131296504;
        public static final int circleImageBack2 = 2131296505;
        public static final int circleImagePhoto = 2131296506;
        public static final int cordTextView = 2131296525;
        public static final int drawer_layout = 2131296562;
        public static final int editTextMessage = 2131296570;
        public static final int emailEditText = 2131296576;
        public static final int endTextView = 2131296578;
        public static final int espacio = 2131296582;
        public static final int fab = 2131296586;
        public static final int fab_delete_video = 2131296587;
        public static final int fechaTextView = 2131296590;
        public static final int fechaVisitTextView = 2131296591;
        public static final int floatingActionButtondomicilio = 2131296604;
        public static final int floatingActionButtonfirma = 2131296605;
        public static final int floatingActionButtonine = 2131296606;
        public static final int footer = 2131296607;
        public static final int historyRV = 2131296623;
        public static final int imageButton1 = 2131296636;
        public static final int imageButton2 = 2131296637;
        public static final int imageButton3 = 2131296638;
        public static final int imageButton4 = 2131296639;
        public static final int imageButton5 = 2131296640;
        public static final int imageViewSelectFilesdomicilio = 2131296641;
        public static final int imageViewSelectFilesfirma = 2131296642;
        public static final int imageViewSelectFilesidentificacion = 2131296643;
        public static final int imageViewVisit = 2131296644;
        public static final int imgComprobante = 2131296652;
        public static final int imgFirma = 2131296653;
        public static final int imgTextView = 2131296654;
        public static final int imgidentificacion = 2131296657;
        public static final int ivCheck = 2131296665;
        public static final int ivComment = 2131296666;
        public static final int ivDetail = 2131296667;
        public static final int ivPlayVideo = 2131296668;
        public static final int ivQuestion = 2131296669;
        public static final int layoutDetail = 2131296674;
        public static final int linearLayoutCompletado = 2131296685;
        public static final int linearLayoutFoto = 2131296686;
        public static final int linearLayoutFotos = 2131296687;
        public static final int linearLayoutNoCompletado = 2131296688;
        public static final int linearLayoutPreguntas = 2131296689;
        public static final int linearLayoutVideo = 2131296690;
        public static final int linearLayoutVideos = 2131296691;
        public static final int ll_custom_toast_ok = 2131296696;
        public static final int mapView2 = 2131296701;
        public static final int mapview = 2131296702;
        public static final int masTextView = 2131296703;
        public static final int mobile_navigation = 2131296732;
        public static final int nameVisitTextView = 2131296764;
        public static final int nav_cerrar = 2131296765;
        public static final int nav_graph = 2131296767;
        public static final int nav_historial = 2131296768;
        public static final int nav_home = 2131296769;
        public static final int nav_host_fragment_content_history = 2131296771;
        public static final int nav_host_fragment_content_main = 2131296772;
        public static final int nav_map = 2131296773;
        public static final int nav_mapa = 2131296774;
        public static final int nav_perfil = 2131296775;
        public static final int nav_visita = 2131296776;
        public static final int nav_visitas = 2131296777;
        public static final int passEditText = 2131296808;
        public static final int passwordEditText = 2131296809;
        public static final int radio_button = 2131296822;
        public static final int radiogroup = 2131296823;
        public static final int recyclerViewRespuestas = 2131296826;
        public static final int rvImagenes = 2131296840;
        public static final int rvImagesCheck = 2131296841;
        public static final int rvMapVisits = 2131296842;
        public static final int rvPreguntas = 2131296843;
        public static final int rvRespuestas = 2131296844;
        public static final int rvVideos = 2131296845;
        public static final int rvVideosCheck = 2131296846;
        public static final int signature_pad = 2131296878;
        public static final int singInButton = 2131296880;
        public static final int spinner = 2131296893;
        public static final int startTextView = 2131296906;
        public static final int text1 = 2131296939;
        public static final int textInputConfirmPassword = 2131296942;
        public static final int textInputEmail = 2131296943;
        public static final int textInputPassword = 2131296944;
        public static final int textInputUserape = 2131296945;
        public static final int textInputUserdir = 2131296946;
        public static final int textInputUserestado = 2131296947;
        public static final int textInputUsermunicipio = 2131296948;
        public static final int textInputUsername = 2131296949;
        public static final int textInputUserrfc = 2131296950;
        public static final int textInputUsertelefono = 2131296951;
        public static final int textInputcodigo = 2131296952;
        public static final int textView = 2131296957;
        public static final int textViewContador = 2131296958;
        public static final int textViewCoordenadas = 2131296959;
        public static final int textViewDomiciliocargado = 2131296960;
        public static final int textViewFechaFin = 2131296961;
        public static final int textViewFechaInicio = 2131296962;
        public static final int textViewIdentificacioncargado = 2131296963;
        public static final int textViewPregunta = 2131296964;
        public static final int textViewRequerimientos = 2131296965;
        public static final int textViewTerminos = 2131296966;
        public static final int textViewTitulo = 2131296967;
        public static final int textViewfirmacargada = 2131296973;
        public static final int text_gallery = 2131296974;
        public static final int text_slideshow = 2131296978;
        public static final int textviewLogin = 2131296988;
        public static final int textviewOlvidaste = 2131296989;
        public static final int textviewRegister = 2131296990;
        public static final int textview_first = 2131296991;
        public static final int textview_second = 2131296992;
        public static final int titleTextView = 2131296996;
        public static final int toolbar = 2131296999;
        public static final int tvCategoria = 2131297012;
        public static final int tvComment = 2131297013;
        public static final int tvPregunta = 2131297014;
        public static final int tvRespuesta = 2131297015;
        public static final int txt = 2131297016;
        public static final int txt2 = 2131297017;
        public static final int videoTextView = 2131297027;
        public static final int videoViewCheck = 2131297028;
        public static final int videoViewDetail = 2131297029;
        public static final int viewFotos = 2131297030;
        public static final int viewPager = 2131297031;
        public static final int viewPreguntas = 2131297032;
        public static final int visitsRV = 2131297042;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_archivos = 2131492892;
        public static final int activity_check = 2131492893;
        public static final int activity_code = 2131492894;
        public static final int activity_confirm = 2131492895;
        public static final int activity_detail_history = 2131492896;
        public static final int activity_detail_visits = 2131492897;
        public static final int activity_history = 2131492898;
        public static final int activity_login = 2131492899;
        public static final int activity_main = 2131492900;
        public static final int activity_map = 2131492901;
        public static final int activity_modal_visits = 2131492902;
        public static final int activity_permisos_aplicacion = 2131492903;
        public static final int activity_profile = 2131492904;
        public static final int activity_recover = 2131492905;
        public static final int activity_register = 2131492906;
        public static final int activity_signature = 2131492907;
        public static final int activity_visits = 2131492908;
        public static final int app_bar_main = 2131492909;
        public static final int choises_layout = 2131492912;
        public static final int content_history = 2131492913;
        public static final int content_main = 2131492914;
        public static final int custom_toast = 2131492916;
        public static final int fragment_bienvenido = 2131492934;
        public static final int fragment_first = 2131492935;
        public static final int fragment_gallery = 2131492936;
        public static final int fragment_home = 2131492937;
        public static final int fragment_permisocuatro = 2131492938;
        public static final int fragment_second = 2131492939;
        public static final int fragment_slideshow = 2131492940;
        public static final int list_item_history_visits = 2131492945;
        public static final int list_item_pictures = 2131492946;
        public static final int list_item_preguntas = 2131492947;
        public static final int list_item_respuestas = 2131492948;
        public static final int list_item_video2 = 2131492949;
        public static final int list_item_videos = 2131492950;
        public static final int list_item_visits = 2131492951;
        public static final int modal_detail_visits = 2131492970;
        public static final int nav_header_main = 2131493001;
        public static final int permiso_dos = 2131493008;
        public static final int permiso_tres = 2131493009;
        public static final int permiso_uno = 2131493010;

        private layout() {
        }
    }

    public static final class menu {
        public static final int activity_main_drawer = 2131558400;
        public static final int main = 2131558401;

        private menu() {
        }
    }

    public static final class mipmap {
        public static final int ic_check = 2131623936;
        public static final int ic_check_round = 2131623937;
        public static final int ic_launcher = 2131623938;
        public static final int ic_launcher_foreground = 2131623939;
        public static final int ic_launcher_round = 2131623940;
        public static final int ic_location_purple = 2131623941;
        public static final int ic_my_location = 2131623942;
        public static final int ic_my_location2 = 2131623943;
        public static final int ic_my_location2_round = 2131623944;
        public static final int ic_my_location_round = 2131623945;
        public static final int ic_no_answer = 2131623946;
        public static final int ic_no_answer_round = 2131623947;
        public static final int ic_no_check = 2131623948;
        public static final int ic_no_check_round = 2131623949;
        public static final int ic_no_coment = 2131623950;
        public static final int ic_no_coment_round = 2131623951;
        public static final int ic_no_question = 2131623952;
        public static final int ic_no_question_round = 2131623953;
        public static final int ic_play = 2131623954;
        public static final int ic_play_round = 2131623955;
        public static final int icon = 2131623956;
        public static final int icon_foreground = 2131623957;
        public static final int icon_round = 2131623958;
        public static final int userdefault = 2131623959;

        private mipmap() {
        }
    }

    public static final class navigation {
        public static final int mobile_navigation = 2131689472;
        public static final int nav_graph = 2131689473;

        private navigation() {
        }
    }

    public static final class string {
        public static final int action_settings = 2131886108;
        public static final int app_name = 2131886110;
        public static final int cerrar_sesi_n = 2131886114;
        public static final int constrase_a = 2131886139;
        public static final int default_web_client_id = 2131886141;
        public static final int email = 2131886143;
        public static final int first_fragment_label = 2131886157;
        public static final int gcm_defaultSenderId = 2131886158;
        public static final int google_api_key = 2131886159;
        public static final int google_app_id = 2131886160;
        public static final int google_crash_reporting_api_key = 2131886161;
        public static final int google_storage_bucket = 2131886162;
        public static final int hello_first_fragment = 2131886163;
        public static final int hello_second_fragment = 2131886164;
        public static final int historial = 2131886166;
        public static final int iniciar_sesi_n = 2131886169;
        public static final int inicio = 2131886170;
        public static final int map2 = 2131886188;
        public static final int mapa = 2131886189;
        public static final int menu_gallery = 2131886210;
        public static final int menu_home = 2131886211;
        public static final int menu_slideshow = 2131886212;
        public static final int nav_header_desc = 2131886251;
        public static final int nav_header_subtitle = 2131886252;
        public static final int nav_header_title = 2131886253;
        public static final int navigation_drawer_close = 2131886254;
        public static final int navigation_drawer_open = 2131886255;
        public static final int next = 2131886256;
        public static final int olvidaste = 2131886258;
        public static final int perfil = 2131886264;
        public static final int previous = 2131886266;
        public static final int project_id = 2131886267;
        public static final int second_fragment_label = 2131886270;
        public static final int title_activity_history = 2131886273;
        public static final int visitas = 2131886285;

        private string() {
        }
    }

    public static final class style {
        public static final int Theme_Scoppionativo = 2131952221;
        public static final int Theme_Scoppionativo_AppBarOverlay = 2131952222;
        public static final int Theme_Scoppionativo_NoActionBar = 2131952223;
        public static final int Theme_Scoppionativo_PopupOverlay = 2131952224;

        private style() {
        }
    }

    public static final class xml {
        public static final int backup_rules = 2132082688;
        public static final int data_extraction_rules = 2132082689;

        private xml() {
        }
    }
}
