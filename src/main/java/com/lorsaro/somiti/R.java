package com.lorsaro.somiti;

public final class R {
  private R() {}

  public static final class color {
    public static int background = 2131034141;

    public static int error = 2131034202;

    public static int on_primary_container = 2131035051;

    public static int primary = 2131035052;

    public static int primary_container = 2131035053;

    public static int secondary = 2131035064;

    public static int secondary_container = 2131035065;

    public static int surface = 2131035070;

    public static int tertiary = 2131035077;

    public static int tertiary_container = 2131035078;

    public static int white = 2131035081;

    private color() {}
  }

  public static final class drawable {
    public static int bg_status_approved = 2131165306;

    public static int bg_status_pending = 2131165307;

    public static int bg_status_rejected = 2131165308;

    public static int ic_launcher_background = 2131165334;

    public static int ic_launcher_foreground = 2131165335;

    public static int login_header_bg = 2131165345;

    private drawable() {}
  }

  public static final class id {
    public static int action_collect_emi = 2131230779;

    public static int action_sync = 2131230789;

    public static int btnDaily = 2131230830;

    public static int btnEditRole = 2131230831;

    public static int btnExportMembers = 2131230832;

    public static int btnExportSavings = 2131230833;

    public static int btnLogin = 2131230834;

    public static int btnMakeUser = 2131230835;

    public static int btnMonthly = 2131230836;

    public static int btnPrimaryAction = 2131230837;

    public static int btnSave = 2131230838;

    public static int btnSecondaryAction = 2131230839;

    public static int btnUpdateProfile = 2131230840;

    public static int btnYearly = 2131230841;

    public static int cardAccounts = 2131230846;

    public static int cardLoanDetails = 2131230847;

    public static int cardLoans = 2131230848;

    public static int cardMembers = 2131230849;

    public static int cardReports = 2131230850;

    public static int cardSavings = 2131230851;

    public static int cardSettings = 2131230852;

    public static int chipRole = 2131230864;

    public static int etAddress = 2131230935;

    public static int etAmount = 2131230936;

    public static int etInstallments = 2131230937;

    public static int etInterest = 2131230938;

    public static int etMobile = 2131230939;

    public static int etName = 2131230940;

    public static int etNid = 2131230941;

    public static int etPassword = 2131230942;

    public static int etSearch = 2131230943;

    public static int etTitle = 2131230944;

    public static int etUsername = 2131230945;

    public static int fabAddLoan = 2131230949;

    public static int fabAddMember = 2131230950;

    public static int fabAddSaving = 2131230951;

    public static int fabAddTransaction = 2131230952;

    public static int fabAddUser = 2131230953;

    public static int ivHeaderBackground = 2131231005;

    public static int ivLogo = 2131231006;

    public static int ivMember = 2131231007;

    public static int ivProfile = 2131231008;

    public static int ivUserProfile = 2131231009;

    public static int layoutAdminActions = 2131231014;

    public static int loginCard = 2131231023;

    public static int main = 2131231026;

    public static int rvLoans = 2131231168;

    public static int rvMembers = 2131231169;

    public static int rvRecentSavings = 2131231170;

    public static int rvSavings = 2131231171;

    public static int rvTransactions = 2131231172;

    public static int rvUsers = 2131231173;

    public static int savingsChart = 2131231176;

    public static int spinnerLoan = 2131231216;

    public static int spinnerMember = 2131231217;

    public static int spinnerRole = 2131231218;

    public static int spinnerType = 2131231219;

    public static int tilPass = 2131231274;

    public static int tilUser = 2131231275;

    public static int toggleGroup = 2131231281;

    public static int topAppBar = 2131231283;

    public static int tvActiveLoan = 2131231298;

    public static int tvActiveLoans = 2131231299;

    public static int tvAddress = 2131231300;

    public static int tvAmount = 2131231301;

    public static int tvDailyStats = 2131231302;

    public static int tvDate = 2131231303;

    public static int tvDue = 2131231304;

    public static int tvExpense = 2131231305;

    public static int tvId = 2131231306;

    public static int tvIncome = 2131231307;

    public static int tvInstallments = 2131231308;

    public static int tvLoanInfo = 2131231309;

    public static int tvLoanInstallments = 2131231310;

    public static int tvMemberId = 2131231311;

    public static int tvMemberName = 2131231312;

    public static int tvMobile = 2131231313;

    public static int tvMonthlyStats = 2131231314;

    public static int tvName = 2131231315;

    public static int tvNextPaymentDate = 2131231316;

    public static int tvNid = 2131231317;

    public static int tvPaid = 2131231318;

    public static int tvPrincipal = 2131231319;

    public static int tvStatus = 2131231320;

    public static int tvSubtitle = 2131231321;

    public static int tvTodayCollection = 2131231322;

    public static int tvTotalMembers = 2131231323;

    public static int tvTotalSavings = 2131231324;

    public static int tvUserName = 2131231325;

    public static int tvUserRole = 2131231326;

    public static int tvWelcome = 2131231327;

    private id() {}
  }

  public static final class layout {
    public static int activity_accounts = 2131427356;

    public static int activity_add_member = 2131427357;

    public static int activity_loans = 2131427358;

    public static int activity_login = 2131427359;

    public static int activity_main = 2131427360;

    public static int activity_member = 2131427361;

    public static int activity_member_details = 2131427362;

    public static int activity_reports = 2131427363;

    public static int activity_savings = 2131427364;

    public static int activity_user_management = 2131427365;

    public static int activity_user_profile = 2131427366;

    public static int dialog_add_loan = 2131427383;

    public static int dialog_add_saving = 2131427384;

    public static int dialog_add_transaction = 2131427385;

    public static int dialog_add_user = 2131427386;

    public static int dialog_collect_installment = 2131427387;

    public static int item_loan = 2131427390;

    public static int item_member = 2131427391;

    public static int item_saving = 2131427392;

    public static int item_user = 2131427393;

    private layout() {}
  }

  public static final class menu {
    public static int top_app_bar = 2131558400;

    private menu() {}
  }

  public static final class mipmap {
    public static int ic_launcher = 2131623936;

    public static int ic_launcher_round = 2131623937;

    private mipmap() {}
  }

  public static final class string {
    public static int app_name = 2131755036;

    private string() {}
  }

  public static final class style {
    public static int Base_Theme_Somiti = 2131820671;

    public static int Theme_Somiti = 2131821393;

    private style() {}
  }

  public static final class xml {
    public static int backup_rules = 2131951616;

    public static int data_extraction_rules = 2131951617;

    public static int file_paths = 2131951618;

    private xml() {}
  }
}
