/*
 * Turns an inflated layout root into its binding object. getDataBinder looks the layout's resource
 * id up in INTERNAL_LAYOUT_ID_LOOKUP to get a small internal id, picks one of four
 * internalGetViewDataBinding methods from (id - 1) / 50, and that method compares the root view's
 * tag with the layout's expected tag string before it constructs the binding class. getLayoutId
 * runs the other way, from such a tag string to a resource id through InnerLayoutIdLookup, and
 * convertBrIdToString turns a BR id into its name through InnerBrLookup. Layouts of other packages
 * are left to the mappers that collectDependencies returns.
 */
package com.belrefen.gkapp;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belrefen.gkapp.databinding.ActivityConnectionTeacherBindingImpl;
import com.belrefen.gkapp.databinding.ActivityPaperCollectBindingImpl;
import com.belrefen.gkapp.databinding.ItemFeedbackImgSelectBindingImpl;
import com.belrefen.gkapp.databinding.ActivityAddAddressBindingImpl;
import com.belrefen.gkapp.databinding.ActivityPaperBinding;
import com.belrefen.gkapp.databinding.ActivityViewPagerBinding;
import com.belrefen.gkapp.databinding.AddressBinding;
import com.belrefen.gkapp.databinding.AddressItemBinding;
import com.belrefen.gkapp.databinding.AdvertisementBindingImpl;
import com.belrefen.gkapp.databinding.FragmentAnswerCardBindingImpl;
import com.belrefen.gkapp.databinding.AnswerCardBindingImpl;
import com.belrefen.gkapp.databinding.AnswerCardItemBinding;
import com.belrefen.gkapp.databinding.AnswerSubjectItemBinding;
import com.belrefen.gkapp.databinding.ArticleDetailBinding;
import com.belrefen.gkapp.databinding.ArticleItemBinding;
import com.belrefen.gkapp.databinding.ArticleListBinding;
import com.belrefen.gkapp.databinding.BottomShareBinding;
import com.belrefen.gkapp.databinding.CaptionBinding;
import com.belrefen.gkapp.databinding.ChangeNickNameBinding;
import com.belrefen.gkapp.databinding.CommonDialogBinding;
import com.belrefen.gkapp.databinding.ConstraintTextBindingImpl;
import com.belrefen.gkapp.databinding.CouponItemBinding;
import com.belrefen.gkapp.databinding.CouponListBinding;
import com.belrefen.gkapp.databinding.CourseDetailBinding;
import com.belrefen.gkapp.databinding.CourseDetailItemBinding;
import com.belrefen.gkapp.databinding.CourseDetailsBinding;
import com.belrefen.gkapp.databinding.ActivityCourseDetailsBindingImpl;
import com.belrefen.gkapp.databinding.ItemCourseTimeTablesBindingImpl;
import com.belrefen.gkapp.databinding.CourseDiscountBinding;
import com.belrefen.gkapp.databinding.CourseFragmentBinding;
import com.belrefen.gkapp.databinding.CourseHomeItemBinding;
import com.belrefen.gkapp.databinding.CourseItemBinding;
import com.belrefen.gkapp.databinding.CourseTableTimeBinding;
import com.belrefen.gkapp.databinding.CourseTeacherBinding;
import com.belrefen.gkapp.databinding.CourseTitleBinding;
import com.belrefen.gkapp.databinding.CourseVideoItemBinding;
import com.belrefen.gkapp.databinding.CreateOrderBinding;
import com.belrefen.gkapp.databinding.CustomDialogBinding;
import com.belrefen.gkapp.databinding.DialogExchangeSuccessBindingImpl;
import com.belrefen.gkapp.databinding.DialogCourseMemberBuyBindingImpl;
import com.belrefen.gkapp.databinding.DividerBinding;
import com.belrefen.gkapp.databinding.DocWebViewBinding;
import com.belrefen.gkapp.databinding.EbookBinding;
import com.belrefen.gkapp.databinding.EbookItemBinding;
import com.belrefen.gkapp.databinding.EbookListBinding;
import com.belrefen.gkapp.databinding.EbookTypeItemBinding;
import com.belrefen.gkapp.databinding.EssayCorrectBinding;
import com.belrefen.gkapp.databinding.EssayCorrectDetailsBinding;
import com.belrefen.gkapp.databinding.ActivityEssayMaterialBindingImpl;
import com.belrefen.gkapp.databinding.EssayMyCorrectBinding;
import com.belrefen.gkapp.databinding.EssayMySubjectBinding;
import com.belrefen.gkapp.databinding.ExamAnalysisBinding;
import com.belrefen.gkapp.databinding.ExamAnswerBinding;
import com.belrefen.gkapp.databinding.ExamAnswerCardBinding;
import com.belrefen.gkapp.databinding.ActivityExamAnswerCardBindingImpl;
import com.belrefen.gkapp.databinding.ExamContestBinding;
import com.belrefen.gkapp.databinding.ActivityExamContestBindingImpl;
import com.belrefen.gkapp.databinding.ExamContestReportBindingImpl;
import com.belrefen.gkapp.databinding.ActivityExamEntranceBindingImpl;
import com.belrefen.gkapp.databinding.ExamInfoBinding;
import com.belrefen.gkapp.databinding.ExamPaperBinding;
import com.belrefen.gkapp.databinding.ActivityExamPaperBindingImpl;
import com.belrefen.gkapp.databinding.ExamPaperPointBindingImpl;
import com.belrefen.gkapp.databinding.ExamPointBinding;
import com.belrefen.gkapp.databinding.ItemExamPointLayout3BindingImpl;
import com.belrefen.gkapp.databinding.ItemExamPointLayoutBindingImpl;
import com.belrefen.gkapp.databinding.ExamPointSelectBinding;
import com.belrefen.gkapp.databinding.ExamRankBinding;
import com.belrefen.gkapp.databinding.ExamRankItemBinding;
import com.belrefen.gkapp.databinding.ExamRegistrationBindingImpl;
import com.belrefen.gkapp.databinding.ExamReportBinding;
import com.belrefen.gkapp.databinding.ExamReportBindingImpl;
import com.belrefen.gkapp.databinding.ExamSpecialNoteBinding;
import com.belrefen.gkapp.databinding.ExchangeCenterBinding;
import com.belrefen.gkapp.databinding.ExchangeItemBinding;
import com.belrefen.gkapp.databinding.ExchangePowerBinding;
import com.belrefen.gkapp.databinding.ExchangeVipBinding;
import com.belrefen.gkapp.databinding.FaqDetailBinding;
import com.belrefen.gkapp.databinding.FaqItemBinding;
import com.belrefen.gkapp.databinding.FaqSearchBinding;
import com.belrefen.gkapp.databinding.ActivityHelpFeedbackBindingImpl;
import com.belrefen.gkapp.databinding.FeedbackCreateBinding;
import com.belrefen.gkapp.databinding.FeedbackHistoryBinding;
import com.belrefen.gkapp.databinding.FeedbackHistoryItemBinding;
import com.belrefen.gkapp.databinding.FragmentCalendarBinding;
import com.belrefen.gkapp.databinding.FragmentCourseDetailsSynopsisBindingImpl;
import com.belrefen.gkapp.databinding.FragmentInviteShareBinding;
import com.belrefen.gkapp.databinding.FragmentTestReportBinding;
import com.belrefen.gkapp.databinding.HomeBannerBinding;
import com.belrefen.gkapp.databinding.HomeBinding;
import com.belrefen.gkapp.databinding.IncludeHomeTitleBindingImpl;
import com.belrefen.gkapp.databinding.ImageStateBinding;
import com.belrefen.gkapp.databinding.InviteNewBinding;
import com.belrefen.gkapp.databinding.InviteRankBinding;
import com.belrefen.gkapp.databinding.InvitedItemBinding;
import com.belrefen.gkapp.databinding.InvitedListBinding;
import com.belrefen.gkapp.databinding.ItemBannerBindingImpl;
import com.belrefen.gkapp.databinding.ItemCourseDetailBinding;
import com.belrefen.gkapp.databinding.ItemHtmlTextBinding;
import com.belrefen.gkapp.databinding.ItemVipCourseBinding;
import com.belrefen.gkapp.databinding.LearnTaskItemBinding;
import com.belrefen.gkapp.databinding.LinearLayoutBinding;
import com.belrefen.gkapp.databinding.LiveListBinding;
import com.belrefen.gkapp.databinding.ActivityLoginBindingImpl;
import com.belrefen.gkapp.databinding.LoginByPwdBindingImpl;
import com.belrefen.gkapp.databinding.LoginPrivacyBinding;
import com.belrefen.gkapp.databinding.MainNavigationBinding;
import com.belrefen.gkapp.databinding.MessageBinding;
import com.belrefen.gkapp.databinding.MessageItemBinding;
import com.belrefen.gkapp.databinding.MineAboutBinding;
import com.belrefen.gkapp.databinding.FragmentMineBindingImpl;
import com.belrefen.gkapp.databinding.MineUserInfoBinding;
import com.belrefen.gkapp.databinding.ActivityMonthlyReportBindingImpl;
import com.belrefen.gkapp.databinding.MultipleOptionsBinding;
import com.belrefen.gkapp.databinding.MyCourseBinding;
import com.belrefen.gkapp.databinding.MyExchangeBinding;
import com.belrefen.gkapp.databinding.NoteDialogBinding;
import com.belrefen.gkapp.databinding.OnlineClassItemBinding;
import com.belrefen.gkapp.databinding.ItemVipOnlineClassBindingImpl;
import com.belrefen.gkapp.databinding.OrderCouponListBinding;
import com.belrefen.gkapp.databinding.OrderDetailBindingImpl;
import com.belrefen.gkapp.databinding.OrderItemBinding;
import com.belrefen.gkapp.databinding.OrderListContentBinding;
import com.belrefen.gkapp.databinding.PaperCollectListBinding;
import com.belrefen.gkapp.databinding.FragmentPaperHistoryBindingImpl;
import com.belrefen.gkapp.databinding.PaperItemBinding;
import com.belrefen.gkapp.databinding.ActivityVipCourseBinding;
import com.belrefen.gkapp.databinding.PayingWebViewBinding;
import com.belrefen.gkapp.databinding.PendingOrderBinding;
import com.belrefen.gkapp.databinding.PictureSelectBinding;
import com.belrefen.gkapp.databinding.ActivityPlayCourseBindingImpl;
import com.belrefen.gkapp.databinding.PlayerStateBinding;
import com.belrefen.gkapp.databinding.PlayerStatusBinding;
import com.belrefen.gkapp.databinding.PointListBinding;
import com.belrefen.gkapp.databinding.PointSelectItemBinding;
import com.belrefen.gkapp.databinding.QuestionDetailBinding;
import com.belrefen.gkapp.databinding.RelationItemBinding;
import com.belrefen.gkapp.databinding.ReportDetailBinding;
import com.belrefen.gkapp.databinding.ReportExamPointBinding;
import com.belrefen.gkapp.databinding.ResetPwdBindingImpl;
import com.belrefen.gkapp.databinding.ScheduleBinding;
import com.belrefen.gkapp.databinding.ScheduleItemBinding;
import com.belrefen.gkapp.databinding.ItemScheduleExamBindingImpl;
import com.belrefen.gkapp.databinding.ScheduleReportBinding;
import com.belrefen.gkapp.databinding.ScoreDetailBinding;
import com.belrefen.gkapp.databinding.ScoreDetailListBinding;
import com.belrefen.gkapp.databinding.ScoreItemBinding;
import com.belrefen.gkapp.databinding.SelectSubjectFragmentBinding;
import com.belrefen.gkapp.databinding.ShadowTagItemBinding;
import com.belrefen.gkapp.databinding.SignDialogBinding;
import com.belrefen.gkapp.databinding.SignInCreditBinding;
import com.belrefen.gkapp.databinding.SignUpDialogBinding;
import com.belrefen.gkapp.databinding.SplashBinding;
import com.belrefen.gkapp.databinding.IncludeUserProtocolPopupBindingImpl;
import com.belrefen.gkapp.databinding.StrengthenBinding;
import com.belrefen.gkapp.databinding.StrengthenChildBinding;
import com.belrefen.gkapp.databinding.DialogBottomStrengthenBindingImpl;
import com.belrefen.gkapp.databinding.StrengthenListBinding;
import com.belrefen.gkapp.databinding.StudyReportBinding;
import com.belrefen.gkapp.databinding.SubjectItemBindingImpl;
import com.belrefen.gkapp.databinding.TagTextBinding;
import com.belrefen.gkapp.databinding.TestAnalyticsBinding;
import com.belrefen.gkapp.databinding.IncludeAnalyticsTopLayoutBindingImpl;
import com.belrefen.gkapp.databinding.TestAnalyticsItemBindingImpl;
import com.belrefen.gkapp.databinding.TestHistoryBinding;
import com.belrefen.gkapp.databinding.TestHistoryItemBinding;
import com.belrefen.gkapp.databinding.TestPaperBinding;
import com.belrefen.gkapp.databinding.IncludeQuestionTitleBindingImpl;
import com.belrefen.gkapp.databinding.TestPaperHeaderBinding;
import com.belrefen.gkapp.databinding.TestPaperItemBinding;
import com.belrefen.gkapp.databinding.IncludePaperMiddleLayoutBindingImpl;
import com.belrefen.gkapp.databinding.IncludePaperTopLayoutBindingImpl;
import com.belrefen.gkapp.databinding.TestReportBinding;
import com.belrefen.gkapp.databinding.IncludeReportHeaderBindingImpl;
import com.belrefen.gkapp.databinding.TextBinding;
import com.belrefen.gkapp.databinding.TextItemBinding;
import com.belrefen.gkapp.databinding.TextSelectBinding;
import com.belrefen.gkapp.databinding.UpdateVersionBinding;
import com.belrefen.gkapp.databinding.UseGuideDetailBinding;
import com.belrefen.gkapp.databinding.UseGuideItemBinding;
import com.belrefen.gkapp.databinding.UserInfoBindingImpl;
import com.belrefen.gkapp.databinding.VideoPlayerBinding;
import com.belrefen.gkapp.databinding.ViewPagerBinding;
import com.belrefen.gkapp.databinding.ViewPagerTabBinding;
import com.belrefen.gkapp.databinding.VipBinding;
import com.belrefen.gkapp.databinding.IncludeVipOnlineClassBindingImpl;
import com.belrefen.gkapp.databinding.IncludeVipStrengthenBindingImpl;
import com.belrefen.gkapp.databinding.VipBindingImpl;
import com.belrefen.gkapp.databinding.ActivityVipBindingImpl;
import com.belrefen.gkapp.databinding.VipCourseBinding;
import com.belrefen.gkapp.databinding.VipCourseDiscountBindingImpl;
import com.belrefen.gkapp.databinding.VipFragmentBinding;
import com.belrefen.gkapp.databinding.ItemVipGoodsBindingImpl;
import com.belrefen.gkapp.databinding.VipItemBinding;
import com.belrefen.gkapp.databinding.VipLiveBindingImpl;
import com.belrefen.gkapp.databinding.VipLiveItemBinding;
import com.belrefen.gkapp.databinding.ActivityVipOpenBindingImpl;
import com.belrefen.gkapp.databinding.VipOpenViewBinding;
import com.belrefen.gkapp.databinding.VipStrengthenBindingImpl;
import com.belrefen.gkapp.databinding.VipTitleBinding;
import com.belrefen.gkapp.databinding.WebViewBinding;
import com.belrefen.gkapp.databinding.YearsListPaperBinding;
import com.belrefen.gkapp.databinding.YearsPaperItemBinding;
import com.belrefen.gkapp.databinding.ActivityYearsReportBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the app module's layouts to their binding classes. Several layouts are bound by a class
 * that is not named after the layout (for example activity_about_us by MineAboutBinding); the switch
 * below names the class for each layout. Layouts of other modules go to collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids start at 1 because SparseIntArray.get answers 0 for a missing key, and
   * getDataBinder reads 0 as a layout it does not serve. Each id also decides which method must
   * hold its case: (id - 1) / 50 is 0 for ids 1 to 50, 1 for 51 to 100, 2 for 101 to 150, 3 for
   * 151 to 200 and 4 for 201 to 250, and getDataBinder sends both 3 and 4 to the same method.
   */
  private static final int LAYOUT_ACTIVITYABOUTUS = 1;
  private static final int LAYOUT_ACTIVITYADDADDRESS = 2;
  private static final int LAYOUT_ACTIVITYADVERTISEMENT = 3;
  private static final int LAYOUT_ACTIVITYANSWERCARD = 4;
  private static final int LAYOUT_ACTIVITYARTICLEDETAIL = 5;
  private static final int LAYOUT_ACTIVITYARTICLELIST = 6;
  private static final int LAYOUT_ACTIVITYCALENDAR = 7;
  private static final int LAYOUT_ACTIVITYCHANGENICKNAME = 8;
  private static final int LAYOUT_ACTIVITYCOURSEDETAILS = 9;
  private static final int LAYOUT_ACTIVITYCOURSEDISCOUNT = 10;
  private static final int LAYOUT_ACTIVITYCREATEORDER = 11;
  private static final int LAYOUT_ACTIVITYDOCWEBVIEW = 12;
  private static final int LAYOUT_ACTIVITYEBOOK = 13;
  private static final int LAYOUT_ACTIVITYESSAYCORRECT = 14;
  private static final int LAYOUT_ACTIVITYESSAYCORRECTDETAILS = 15;
  private static final int LAYOUT_ACTIVITYESSAYMATERIAL = 16;
  private static final int LAYOUT_ACTIVITYEXAMANSWERCARD = 17;
  private static final int LAYOUT_ACTIVITYEXAMCONTEST = 18;
  private static final int LAYOUT_ACTIVITYEXAMCONTESTREPORT = 19;
  private static final int LAYOUT_ACTIVITYEXAMENTRANCE = 20;
  private static final int LAYOUT_ACTIVITYEXAMINFO = 21;
  private static final int LAYOUT_ACTIVITYEXAMPAPER = 22;
  private static final int LAYOUT_ACTIVITYEXAMPOINTSELECT = 23;
  private static final int LAYOUT_ACTIVITYEXAMRANK = 24;
  private static final int LAYOUT_ACTIVITYEXAMREGISTRATION = 25;
  private static final int LAYOUT_ACTIVITYEXAMREPORT = 26;
  private static final int LAYOUT_ACTIVITYEXAMSPECIALNOTE = 27;
  private static final int LAYOUT_ACTIVITYEXCHANGECENTER = 28;
  private static final int LAYOUT_ACTIVITYFAQDETAIL = 29;
  private static final int LAYOUT_ACTIVITYFAQSEARCH = 30;
  private static final int LAYOUT_ACTIVITYFEEDBACKCREATE = 31;
  private static final int LAYOUT_ACTIVITYFEEDBACKHISTORY = 32;
  private static final int LAYOUT_ACTIVITYHELPFEEDBACK = 33;
  private static final int LAYOUT_ACTIVITYINVITENEW = 34;
  private static final int LAYOUT_ACTIVITYINVITESHARE = 35;
  private static final int LAYOUT_ACTIVITYLIVELIST = 36;
  private static final int LAYOUT_ACTIVITYLOGIN = 37;
  private static final int LAYOUT_ACTIVITYLOGINPWD = 38;
  private static final int LAYOUT_ACTIVITYMAIN = 39;
  private static final int LAYOUT_ACTIVITYMESSAGE = 40;
  private static final int LAYOUT_ACTIVITYMONTHLYREPORT = 41;
  private static final int LAYOUT_ACTIVITYMYCOURSE = 42;
  private static final int LAYOUT_ACTIVITYMYEXCHANGE = 43;
  private static final int LAYOUT_ACTIVITYORDERCOUPON = 44;
  private static final int LAYOUT_ACTIVITYORDERDETAILS = 45;
  private static final int LAYOUT_ACTIVITYORDERLIST = 46;
  private static final int LAYOUT_ACTIVITYPAPERCOLLECTLIST = 47;
  /**
   * 199, 200 and 201 sit among the activity constants but outside the sequential run. 199 and 200
   * give (id - 1) / 50 = 3 and 201 gives 4, so all three are served by
   * internalGetViewDataBinding3, which is where their cases are written, not in the first method
   * beside their neighbours.
   */
  private static final int LAYOUT_ACTIVITYPAYINGWEBVIEW = 199;
  private static final int LAYOUT_ACTIVITYVIPCOURSE = 200;
  private static final int LAYOUT_ACTIVITYANALYSISCOURSE = 201;
  /**
   * The run picks up again at 48 after the three outside ids, so 48, 49 and 50 still divide to 0
   * and their cases stay in internalGetViewDataBinding0; nothing requires an id to be one more
   * than the constant above it.
   */
  private static final int LAYOUT_ACTIVITYPAPERHISTORY = 48;
  private static final int LAYOUT_ACTIVITYPLAYCOURSE = 49;
  private static final int LAYOUT_ACTIVITYRESETPWD = 50;
  /**
   * 51 opens the second group: (51 - 1) / 50 = 1, so this id and every id up to 100 needs its case
   * in internalGetViewDataBinding1; writing one of them into another method would leave
   * getDataBinder returning null for that layout.
   */
  private static final int LAYOUT_ACTIVITYSCOREDETAIL = 51;
  private static final int LAYOUT_ACTIVITYSPLASH = 52;
  private static final int LAYOUT_ACTIVITYTAKEGOODSADDRESS = 53;
  private static final int LAYOUT_ACTIVITYTESTANALYTICS = 54;
  private static final int LAYOUT_ACTIVITYTESTPAPER = 55;
  private static final int LAYOUT_ACTIVITYTESTREPORT = 56;
  private static final int LAYOUT_ACTIVITYUSEGUIDEDETAIL = 57;
  private static final int LAYOUT_ACTIVITYUSERINFO = 58;
  private static final int LAYOUT_ACTIVITYVIDEOPLAYER = 59;
  private static final int LAYOUT_ACTIVITYVIP = 60;
  private static final int LAYOUT_ACTIVITYVIPOPEN = 61;
  private static final int LAYOUT_ACTIVITYVIPSTRENGTHEN = 62;
  private static final int LAYOUT_ACTIVITYWEBVIEW = 63;
  private static final int LAYOUT_ACTIVITYYEARSLIST = 64;
  private static final int LAYOUT_ACTIVITYYEARSREPORT = 65;
  private static final int LAYOUT_DIALOGANSWERSUBJECT = 66;
  private static final int LAYOUT_DIALOGBOTTOMNOTE = 67;
  private static final int LAYOUT_DIALOGBOTTOMSHARE = 68;
  private static final int LAYOUT_DIALOGBOTTOMSTRENGTHEN = 69;
  private static final int LAYOUT_DIALOGCOMMON = 70;
  private static final int LAYOUT_DIALOGCOMMONV2 = 71;
  private static final int LAYOUT_DIALOGEXCHANGESUCCESS = 72;
  private static final int LAYOUT_DIALOGEXCHANGEVIP = 73;
  private static final int LAYOUT_DIALOGINVITEDUSERLIST = 74;
  private static final int LAYOUT_DIALOGLOADING = 75;
  private static final int LAYOUT_DIALOGMAINSIGN = 76;
  private static final int LAYOUT_DIALOGMULTIPLEOPTIONS = 77;
  private static final int LAYOUT_DIALOGPICTURESELECTER = 78;
  private static final int LAYOUT_DIALOGRULELAYOUT = 79;
  private static final int LAYOUT_DIALOGTEXTSELECTER = 80;
  private static final int LAYOUT_DIALOGVERSIONUPDATE = 81;
  private static final int LAYOUT_FOOTERLIVE = 82;
  private static final int LAYOUT_FRAGMENTANSWERCARD = 83;
  private static final int LAYOUT_FRAGMENTCOURSEDETAILSTEACHER = 84;
  private static final int LAYOUT_FRAGMENTCOURSETABLETIME = 85;
  private static final int LAYOUT_FRAGMENTEBOOKLIST = 86;
  private static final int LAYOUT_FRAGMENTESSAYCORRECT = 87;
  private static final int LAYOUT_FRAGMENTEXAMANSWERCARD = 88;
  private static final int LAYOUT_FRAGMENTHOME = 89;
  private static final int LAYOUT_FRAGMENTLISTCOUPON = 90;
  private static final int LAYOUT_FRAGMENTLISTORDER = 91;
  private static final int LAYOUT_FRAGMENTLISTSCOREDETAIL = 92;
  private static final int LAYOUT_FRAGMENTMAINCOURSE = 93;
  private static final int LAYOUT_FRAGMENTMINE = 94;
  private static final int LAYOUT_FRAGMENTMYESSAYCORRECT = 95;
  private static final int LAYOUT_FRAGMENTMYSUBJECT = 96;
  private static final int LAYOUT_FRAGMENTPAPERHISTORY = 97;
  private static final int LAYOUT_FRAGMENTSCHEDULE = 98;
  private static final int LAYOUT_FRAGMENTSTRENGTHENLIST = 99;
  /**
   * 100 is the last id of the second group, since (100 - 1) / 50 = 1; id 101 on the next line
   * already divides to 2 and belongs to internalGetViewDataBinding2.
   */
  private static final int LAYOUT_FRAGMENTTESTANALYTICSITEM = 100;
  private static final int LAYOUT_FRAGMENTTESTHISTORY = 101;
  private static final int LAYOUT_FRAGMENTTESTPAPERITEM = 102;
  private static final int LAYOUT_FRAGMENTVIPCOURSE = 103;
  private static final int LAYOUT_INCLUDEANALYTICSBOTTOMLAYOUT = 104;
  private static final int LAYOUT_INCLUDEANALYTICSTOPLAYOUT = 105;
  private static final int LAYOUT_INCLUDEANALYTICSVIEWPAGER = 106;
  private static final int LAYOUT_INCLUDEEXAMPAPERTITLE = 107;
  private static final int LAYOUT_INCLUDEEXAMREPORTCOUNTDOWNTIME = 108;
  private static final int LAYOUT_INCLUDEHOMEMIDDLE = 109;
  private static final int LAYOUT_INCLUDEHOMEPOINTLIST = 110;
  private static final int LAYOUT_INCLUDEHOMETITLE = 111;
  private static final int LAYOUT_INCLUDEINVITEPROGRESS = 112;
  private static final int LAYOUT_INCLUDEMINEHEADLAYOUT = 113;
  private static final int LAYOUT_INCLUDEMONTHLYREPORTBASICINFO = 114;
  private static final int LAYOUT_INCLUDEMONTHLYREPORTDATASUMMARIZE = 115;
  private static final int LAYOUT_INCLUDEMONTHLYREPORTOTHERDATA = 116;
  private static final int LAYOUT_INCLUDEPAPERMIDDLELAYOUT = 117;
  private static final int LAYOUT_INCLUDEPAPERTOPLAYOUT = 118;
  private static final int LAYOUT_INCLUDEPENDINGORDERITEM = 119;
  private static final int LAYOUT_INCLUDEQUESTIONPAUSETIME = 120;
  private static final int LAYOUT_INCLUDEQUESTIONSUBTITLE = 121;
  private static final int LAYOUT_INCLUDEQUESTIONTITLE = 122;
  private static final int LAYOUT_INCLUDEREPORTANSWERCARD = 123;
  private static final int LAYOUT_INCLUDEREPORTHEADER = 124;
  private static final int LAYOUT_INCLUDEREPORTSUMMARIZE = 125;
  private static final int LAYOUT_INCLUDETESTPAPERITEM = 126;
  private static final int LAYOUT_INCLUDEUSERPROTOCOLPOPUP = 127;
  private static final int LAYOUT_INCLUDEVIPARGUMENT = 128;
  private static final int LAYOUT_INCLUDEVIPCOURSEDISCOUNT = 129;
  private static final int LAYOUT_INCLUDEVIPEBOOK = 130;
  private static final int LAYOUT_INCLUDEVIPGIFT = 131;
  private static final int LAYOUT_INCLUDEVIPGOODS = 132;
  private static final int LAYOUT_INCLUDEVIPLIVE = 133;
  private static final int LAYOUT_INCLUDEVIPONLINECLASS = 134;
  private static final int LAYOUT_INCLUDEVIPSTRENGTHEN = 135;
  private static final int LAYOUT_ITEMADDRESS = 136;
  private static final int LAYOUT_ITEMANSWERCARD = 137;
  private static final int LAYOUT_ITEMARTICLELIST = 138;
  private static final int LAYOUT_ITEMARTICLERELATIONPOINT = 139;
  private static final int LAYOUT_ITEMBANNER = 140;
  private static final int LAYOUT_ITEMBUYCOURSEGIFT = 141;
  private static final int LAYOUT_ITEMCOUPON = 142;
  private static final int LAYOUT_ITEMCOURSEDETAILSTAG = 143;
  private static final int LAYOUT_ITEMCOURSEDISCOUNT = 144;
  private static final int LAYOUT_ITEMCOURSELIST = 145;
  private static final int LAYOUT_ITEMCOURSEPLAYER = 146;
  private static final int LAYOUT_ITEMCOURSETAG = 147;
  private static final int LAYOUT_ITEMCOURSETIMETABLES = 148;
  private static final int LAYOUT_ITEMDIALOGSTRENGTHEN = 149;
  /**
   * 150 closes the third group: (150 - 1) / 50 = 2, while 151 on the next line gives 3 and moves
   * to the last method.
   */
  private static final int LAYOUT_ITEMEBOOK = 150;
  /**
   * From 151 on, every id is served by internalGetViewDataBinding3, which also takes the ids above
   * 200, because getDataBinder routes index 4 to that same method.
   */
  private static final int LAYOUT_ITEMEBOOKTYPE = 151;
  private static final int LAYOUT_ITEMESSAYCORRECT = 152;
  private static final int LAYOUT_ITEMESSAYMATERIAL = 153;
  private static final int LAYOUT_ITEMESSAYMATERIALHEADER = 154;
  private static final int LAYOUT_ITEMEXAMANSWERCARD = 155;
  private static final int LAYOUT_ITEMEXAMCONTEST = 156;
  private static final int LAYOUT_ITEMEXAMPAPERPOINT = 157;
  private static final int LAYOUT_ITEMEXAMPOINTLAYOUT = 158;
  private static final int LAYOUT_ITEMEXAMPOINTLAYOUT2 = 159;
  private static final int LAYOUT_ITEMEXAMPOINTLAYOUT3 = 160;
  private static final int LAYOUT_ITEMEXAMPOINTSELECT = 161;
  private static final int LAYOUT_ITEMEXAMRANK = 162;
  private static final int LAYOUT_ITEMEXCHANGECENTERINVIOLABLE = 163;
  private static final int LAYOUT_ITEMFAQDETAIL = 164;
  private static final int LAYOUT_ITEMFEEDBACKHISTORY = 165;
  /**
   * 225 breaks the run between 165 and 166. (225 - 1) / 50 = 4, which getDataBinder routes to
   * internalGetViewDataBinding3, and that is where its case sits. Ids need to be distinct and
   * positive and to land in a group whose method holds the case; gaps such as 203 to 209 are
   * allowed because neither the table nor the switches need contiguous values.
   */
  private static final int LAYOUT_ITEMFEEDBACKIMGSELECT = 225;
  private static final int LAYOUT_ITEMINVITATIONLAYOUT = 166;
  private static final int LAYOUT_ITEMINVITEDLAYOUT = 167;
  private static final int LAYOUT_ITEMLEARNTASK = 168;
  private static final int LAYOUT_ITEMLIVE = 169;
  private static final int LAYOUT_ITEMMAINCOURSEDETAILS = 170;
  private static final int LAYOUT_ITEMMAINSIGNDAYS = 171;
  private static final int LAYOUT_ITEMMYEXCHANGE = 172;
  private static final int LAYOUT_ITEMMYMESSAGE = 173;
  private static final int LAYOUT_ITEMNROMALPLAYERSPEED = 174;
  private static final int LAYOUT_ITEMORDER = 175;
  private static final int LAYOUT_ITEMPAPERHISTORY = 176;
  private static final int LAYOUT_ITEMPLAYERSPEED = 177;
  private static final int LAYOUT_ITEMQUESTIONANSWER = 178;
  private static final int LAYOUT_ITEMSCHEDULECOURSE = 179;
  private static final int LAYOUT_ITEMSCHEDULEEXAM = 180;
  private static final int LAYOUT_ITEMSCOREDETAIL = 181;
  private static final int LAYOUT_ITEMSELECTSUBJECT = 182;
  private static final int LAYOUT_ITEMSELECTORPICTURE = 183;
  private static final int LAYOUT_ITEMSTRENGTHENCHILD = 184;
  private static final int LAYOUT_ITEMSTRENGTHENROOT = 185;
  private static final int LAYOUT_ITEMTEACHERAVATAR = 186;
  private static final int LAYOUT_ITEMTEACHERSYNOPSIS = 187;
  private static final int LAYOUT_ITEMTESTHISTORY = 188;
  private static final int LAYOUT_ITEMUSEGUIDE = 189;
  private static final int LAYOUT_ITEMVIPCOURSE = 190;
  private static final int LAYOUT_ITEMVIPCOURSEDISCOUNT = 191;
  private static final int LAYOUT_ITEMVIPGOODS = 192;
  private static final int LAYOUT_ITEMVIPLIVE = 193;
  private static final int LAYOUT_ITEMVIPONLINECLASS = 194;
  private static final int LAYOUT_TOASTLAYOUT = 195;
  private static final int LAYOUT_VIEWPAPERGESTUREPROMPT = 196;
  private static final int LAYOUT_WECHATLOGINLAYOUT = 197;
  /**
   * 198 continues the run after 197 and gives (198 - 1) / 50 = 3; the three ids after it, 202, 210
   * and 211, divide to 4 and are served together with 225 by internalGetViewDataBinding3.
   */
  private static final int LAYOUT_ACTIVITYCONNECTIONTEACHER = 198;
  private static final int LAYOUT_ACTIVITYPAPERCOLLECT = 202;
  private static final int LAYOUT_FRAGMENTCOURSEDETAILSSYNOPSIS = 210;
  /**
   * A new id must keep (id - 1) / 50 between 0 and 4: from 251 up the index is 5 or more,
   * getDataBinder has no case for it and returns null after only the null-tag check, even with a
   * put and a case written for the layout.
   */
  private static final int LAYOUT_DIALOGCOURSEMENBERBUY = 211;

  /**
   * Maps each R.layout id this module binds to its internal id. The constructor argument only
   * sizes the first backing arrays; put grows them as entries are added, and keys are kept sorted
   * for binary search whatever order they are put in. A layout with no put here gets 0 from get
   * and therefore no binding from getDataBinder.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(199);

  static {
    // The static initializer runs once when the class is initialised, so the table is full before
    // the first getDataBinder call reads it. Each resource id is put once here; a second put for
    // the same key would silently replace the earlier internal id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrefen.gkapp.R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrefen.gkapp.R.layout.activity_add_address, LAYOUT_ACTIVITYADDADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrefen.gkapp.R.layout.activity_advertisement, LAYOUT_ACTIVITYADVERTISEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrefen.gkapp.R.layout.activity_answer_card, LAYOUT_ACTIVITYANSWERCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrefen.gkapp.R.layout.activity_article_detail, LAYOUT_ACTIVITYARTICLEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrefen.gkapp.R.layout.activity_article_list, LAYOUT_ACTIVITYARTICLELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrefen.gkapp.R.layout.activity_calendar, LAYOUT_ACTIVITYCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrefen.gkapp.R.layout.activity_change_nickname, LAYOUT_ACTIVITYCHANGENICKNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrefen.gkapp.R.layout.activity_course_details, LAYOUT_ACTIVITYCOURSEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrefen.gkapp.R.layout.activity_course_discount, LAYOUT_ACTIVITYCOURSEDISCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrefen.gkapp.R.layout.activity_create_order, LAYOUT_ACTIVITYCREATEORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrefen.gkapp.R.layout.activity_doc_web_view, LAYOUT_ACTIVITYDOCWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrefen.gkapp.R.layout.activity_ebook, LAYOUT_ACTIVITYEBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrefen.gkapp.R.layout.activity_essay_correct, LAYOUT_ACTIVITYESSAYCORRECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrefen.gkapp.R.layout.activity_essay_correct_details, LAYOUT_ACTIVITYESSAYCORRECTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrefen.gkapp.R.layout.activity_essay_material, LAYOUT_ACTIVITYESSAYMATERIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrefen.gkapp.R.layout.activity_exam_answer_card, LAYOUT_ACTIVITYEXAMANSWERCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrefen.gkapp.R.layout.activity_exam_contest, LAYOUT_ACTIVITYEXAMCONTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrefen.gkapp.R.layout.activity_exam_contest_report, LAYOUT_ACTIVITYEXAMCONTESTREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrefen.gkapp.R.layout.activity_exam_entrance, LAYOUT_ACTIVITYEXAMENTRANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrefen.gkapp.R.layout.activity_exam_info, LAYOUT_ACTIVITYEXAMINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrefen.gkapp.R.layout.activity_exam_paper, LAYOUT_ACTIVITYEXAMPAPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrefen.gkapp.R.layout.activity_exam_point_select, LAYOUT_ACTIVITYEXAMPOINTSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrefen.gkapp.R.layout.activity_exam_rank, LAYOUT_ACTIVITYEXAMRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrefen.gkapp.R.layout.activity_exam_registration, LAYOUT_ACTIVITYEXAMREGISTRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrefen.gkapp.R.layout.activity_exam_report, LAYOUT_ACTIVITYEXAMREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrefen.gkapp.R.layout.activity_exam_special_note, LAYOUT_ACTIVITYEXAMSPECIALNOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrefen.gkapp.R.layout.activity_exchange_center, LAYOUT_ACTIVITYEXCHANGECENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrefen.gkapp.R.layout.activity_faq_detail, LAYOUT_ACTIVITYFAQDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrefen.gkapp.R.layout.activity_faq_search, LAYOUT_ACTIVITYFAQSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrefen.gkapp.R.layout.activity_feedback_create, LAYOUT_ACTIVITYFEEDBACKCREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrefen.gkapp.R.layout.activity_feedback_history, LAYOUT_ACTIVITYFEEDBACKHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrefen.gkapp.R.layout.activity_help_feedback, LAYOUT_ACTIVITYHELPFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrefen.gkapp.R.layout.activity_invite_new, LAYOUT_ACTIVITYINVITENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrefen.gkapp.R.layout.activity_invite_share, LAYOUT_ACTIVITYINVITESHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrefen.gkapp.R.layout.activity_live_list, LAYOUT_ACTIVITYLIVELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrefen.gkapp.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrefen.gkapp.R.layout.activity_login_pwd, LAYOUT_ACTIVITYLOGINPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrefen.gkapp.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrefen.gkapp.R.layout.activity_message, LAYOUT_ACTIVITYMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrefen.gkapp.R.layout.activity_monthly_report, LAYOUT_ACTIVITYMONTHLYREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrefen.gkapp.R.layout.activity_my_course, LAYOUT_ACTIVITYMYCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrefen.gkapp.R.layout.activity_my_exchange, LAYOUT_ACTIVITYMYEXCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrefen.gkapp.R.layout.activity_order_coupon, LAYOUT_ACTIVITYORDERCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrefen.gkapp.R.layout.activity_order_details, LAYOUT_ACTIVITYORDERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrefen.gkapp.R.layout.activity_order_list, LAYOUT_ACTIVITYORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrefen.gkapp.R.layout.activity_paper_collect_list, LAYOUT_ACTIVITYPAPERCOLLECTLIST);
    // activity_paying_web_view, activity_vip_course and activity_analysis_course are put here,
    // between activity_paper_collect_list and activity_paper_history, with ids 199, 200 and 201;
    // their position in this block has no effect on lookups.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrefen.gkapp.R.layout.activity_paying_web_view, LAYOUT_ACTIVITYPAYINGWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrefen.gkapp.R.layout.activity_vip_course, LAYOUT_ACTIVITYVIPCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrefen.gkapp.R.layout.activity_analysis_course, LAYOUT_ACTIVITYANALYSISCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrefen.gkapp.R.layout.activity_paper_history, LAYOUT_ACTIVITYPAPERHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrefen.gkapp.R.layout.activity_play_course, LAYOUT_ACTIVITYPLAYCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrefen.gkapp.R.layout.activity_reset_pwd, LAYOUT_ACTIVITYRESETPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrefen.gkapp.R.layout.activity_score_detail, LAYOUT_ACTIVITYSCOREDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrefen.gkapp.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrefen.gkapp.R.layout.activity_take_goods_address, LAYOUT_ACTIVITYTAKEGOODSADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrefen.gkapp.R.layout.activity_test_analytics, LAYOUT_ACTIVITYTESTANALYTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrefen.gkapp.R.layout.activity_test_paper, LAYOUT_ACTIVITYTESTPAPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrefen.gkapp.R.layout.activity_test_report, LAYOUT_ACTIVITYTESTREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrefen.gkapp.R.layout.activity_use_guide_detail, LAYOUT_ACTIVITYUSEGUIDEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrefen.gkapp.R.layout.activity_user_info, LAYOUT_ACTIVITYUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrefen.gkapp.R.layout.activity_video_player, LAYOUT_ACTIVITYVIDEOPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrefen.gkapp.R.layout.activity_vip, LAYOUT_ACTIVITYVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrefen.gkapp.R.layout.activity_vip_open, LAYOUT_ACTIVITYVIPOPEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrefen.gkapp.R.layout.activity_vip_strengthen, LAYOUT_ACTIVITYVIPSTRENGTHEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrefen.gkapp.R.layout.activity_web_view, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrefen.gkapp.R.layout.activity_years_list, LAYOUT_ACTIVITYYEARSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrefen.gkapp.R.layout.activity_years_report, LAYOUT_ACTIVITYYEARSREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrefen.gkapp.R.layout.dialog_answer_subject, LAYOUT_DIALOGANSWERSUBJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrefen.gkapp.R.layout.dialog_bottom_note, LAYOUT_DIALOGBOTTOMNOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrefen.gkapp.R.layout.dialog_bottom_share, LAYOUT_DIALOGBOTTOMSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrefen.gkapp.R.layout.dialog_bottom_strengthen, LAYOUT_DIALOGBOTTOMSTRENGTHEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrefen.gkapp.R.layout.dialog_common, LAYOUT_DIALOGCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrefen.gkapp.R.layout.dialog_common_v2, LAYOUT_DIALOGCOMMONV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrefen.gkapp.R.layout.dialog_exchange_success, LAYOUT_DIALOGEXCHANGESUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrefen.gkapp.R.layout.dialog_exchange_vip, LAYOUT_DIALOGEXCHANGEVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrefen.gkapp.R.layout.dialog_invited_user_list, LAYOUT_DIALOGINVITEDUSERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrefen.gkapp.R.layout.dialog_loading, LAYOUT_DIALOGLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrefen.gkapp.R.layout.dialog_main_sign, LAYOUT_DIALOGMAINSIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrefen.gkapp.R.layout.dialog_multiple_options, LAYOUT_DIALOGMULTIPLEOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrefen.gkapp.R.layout.dialog_picture_selecter, LAYOUT_DIALOGPICTURESELECTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrefen.gkapp.R.layout.dialog_rule_layout, LAYOUT_DIALOGRULELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrefen.gkapp.R.layout.dialog_text_selecter, LAYOUT_DIALOGTEXTSELECTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrefen.gkapp.R.layout.dialog_version_update, LAYOUT_DIALOGVERSIONUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrefen.gkapp.R.layout.footer_live, LAYOUT_FOOTERLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrefen.gkapp.R.layout.fragment_answer_card, LAYOUT_FRAGMENTANSWERCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrefen.gkapp.R.layout.fragment_course_details_teacher, LAYOUT_FRAGMENTCOURSEDETAILSTEACHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrefen.gkapp.R.layout.fragment_course_table_time, LAYOUT_FRAGMENTCOURSETABLETIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrefen.gkapp.R.layout.fragment_ebook_list, LAYOUT_FRAGMENTEBOOKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrefen.gkapp.R.layout.fragment_essay_correct, LAYOUT_FRAGMENTESSAYCORRECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrefen.gkapp.R.layout.fragment_exam_answer_card, LAYOUT_FRAGMENTEXAMANSWERCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrefen.gkapp.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrefen.gkapp.R.layout.fragment_list_coupon, LAYOUT_FRAGMENTLISTCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrefen.gkapp.R.layout.fragment_list_order, LAYOUT_FRAGMENTLISTORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrefen.gkapp.R.layout.fragment_list_score_detail, LAYOUT_FRAGMENTLISTSCOREDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrefen.gkapp.R.layout.fragment_main_course, LAYOUT_FRAGMENTMAINCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrefen.gkapp.R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrefen.gkapp.R.layout.fragment_my_essay_correct, LAYOUT_FRAGMENTMYESSAYCORRECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrefen.gkapp.R.layout.fragment_my_subject, LAYOUT_FRAGMENTMYSUBJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrefen.gkapp.R.layout.fragment_paper_history, LAYOUT_FRAGMENTPAPERHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrefen.gkapp.R.layout.fragment_schedule, LAYOUT_FRAGMENTSCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrefen.gkapp.R.layout.fragment_strengthen_list, LAYOUT_FRAGMENTSTRENGTHENLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrefen.gkapp.R.layout.fragment_test_analytics_item, LAYOUT_FRAGMENTTESTANALYTICSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrefen.gkapp.R.layout.fragment_test_history, LAYOUT_FRAGMENTTESTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrefen.gkapp.R.layout.fragment_test_paper_item, LAYOUT_FRAGMENTTESTPAPERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrefen.gkapp.R.layout.fragment_vip_course, LAYOUT_FRAGMENTVIPCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrefen.gkapp.R.layout.include_analytics_bottom_layout, LAYOUT_INCLUDEANALYTICSBOTTOMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrefen.gkapp.R.layout.include_analytics_top_layout, LAYOUT_INCLUDEANALYTICSTOPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrefen.gkapp.R.layout.include_analytics_view_pager, LAYOUT_INCLUDEANALYTICSVIEWPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrefen.gkapp.R.layout.include_exam_paper_title, LAYOUT_INCLUDEEXAMPAPERTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrefen.gkapp.R.layout.include_exam_report_countdown_time, LAYOUT_INCLUDEEXAMREPORTCOUNTDOWNTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrefen.gkapp.R.layout.include_home_middle, LAYOUT_INCLUDEHOMEMIDDLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrefen.gkapp.R.layout.include_home_point_list, LAYOUT_INCLUDEHOMEPOINTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrefen.gkapp.R.layout.include_home_title, LAYOUT_INCLUDEHOMETITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrefen.gkapp.R.layout.include_invite_progress, LAYOUT_INCLUDEINVITEPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrefen.gkapp.R.layout.include_mine_head_layout, LAYOUT_INCLUDEMINEHEADLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrefen.gkapp.R.layout.include_monthly_report_basic_info, LAYOUT_INCLUDEMONTHLYREPORTBASICINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrefen.gkapp.R.layout.include_monthly_report_data_summarize, LAYOUT_INCLUDEMONTHLYREPORTDATASUMMARIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrefen.gkapp.R.layout.include_monthly_report_other_data, LAYOUT_INCLUDEMONTHLYREPORTOTHERDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrefen.gkapp.R.layout.include_paper_middle_layout, LAYOUT_INCLUDEPAPERMIDDLELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrefen.gkapp.R.layout.include_paper_top_layout, LAYOUT_INCLUDEPAPERTOPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrefen.gkapp.R.layout.include_pending_order_item, LAYOUT_INCLUDEPENDINGORDERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrefen.gkapp.R.layout.include_question_pause_time, LAYOUT_INCLUDEQUESTIONPAUSETIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrefen.gkapp.R.layout.include_question_sub_title, LAYOUT_INCLUDEQUESTIONSUBTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrefen.gkapp.R.layout.include_question_title, LAYOUT_INCLUDEQUESTIONTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrefen.gkapp.R.layout.include_report_answer_card, LAYOUT_INCLUDEREPORTANSWERCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrefen.gkapp.R.layout.include_report_header, LAYOUT_INCLUDEREPORTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrefen.gkapp.R.layout.include_report_summarize, LAYOUT_INCLUDEREPORTSUMMARIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrefen.gkapp.R.layout.include_test_paper_item, LAYOUT_INCLUDETESTPAPERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrefen.gkapp.R.layout.include_user_protocol_popup, LAYOUT_INCLUDEUSERPROTOCOLPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrefen.gkapp.R.layout.include_vip_argument, LAYOUT_INCLUDEVIPARGUMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrefen.gkapp.R.layout.include_vip_course_discount, LAYOUT_INCLUDEVIPCOURSEDISCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrefen.gkapp.R.layout.include_vip_ebook, LAYOUT_INCLUDEVIPEBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrefen.gkapp.R.layout.include_vip_gift, LAYOUT_INCLUDEVIPGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrefen.gkapp.R.layout.include_vip_goods, LAYOUT_INCLUDEVIPGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrefen.gkapp.R.layout.include_vip_live, LAYOUT_INCLUDEVIPLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrefen.gkapp.R.layout.include_vip_online_class, LAYOUT_INCLUDEVIPONLINECLASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrefen.gkapp.R.layout.include_vip_strengthen, LAYOUT_INCLUDEVIPSTRENGTHEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrefen.gkapp.R.layout.item_address, LAYOUT_ITEMADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrefen.gkapp.R.layout.item_answer_card, LAYOUT_ITEMANSWERCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrefen.gkapp.R.layout.item_article_list, LAYOUT_ITEMARTICLELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrefen.gkapp.R.layout.item_article_relation_point, LAYOUT_ITEMARTICLERELATIONPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrefen.gkapp.R.layout.item_banner, LAYOUT_ITEMBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrefen.gkapp.R.layout.item_buy_course_gift, LAYOUT_ITEMBUYCOURSEGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrefen.gkapp.R.layout.item_coupon, LAYOUT_ITEMCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrefen.gkapp.R.layout.item_course_details_tag, LAYOUT_ITEMCOURSEDETAILSTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrefen.gkapp.R.layout.item_course_discount, LAYOUT_ITEMCOURSEDISCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrefen.gkapp.R.layout.item_course_list, LAYOUT_ITEMCOURSELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrefen.gkapp.R.layout.item_course_player, LAYOUT_ITEMCOURSEPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrefen.gkapp.R.layout.item_course_tag, LAYOUT_ITEMCOURSETAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrefen.gkapp.R.layout.item_course_time_tables, LAYOUT_ITEMCOURSETIMETABLES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrefen.gkapp.R.layout.item_dialog_strengthen, LAYOUT_ITEMDIALOGSTRENGTHEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrefen.gkapp.R.layout.item_ebook, LAYOUT_ITEMEBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrefen.gkapp.R.layout.item_ebook_type, LAYOUT_ITEMEBOOKTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrefen.gkapp.R.layout.item_essay_correct, LAYOUT_ITEMESSAYCORRECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrefen.gkapp.R.layout.item_essay_material, LAYOUT_ITEMESSAYMATERIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrefen.gkapp.R.layout.item_essay_material_header, LAYOUT_ITEMESSAYMATERIALHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrefen.gkapp.R.layout.item_exam_answer_card, LAYOUT_ITEMEXAMANSWERCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrefen.gkapp.R.layout.item_exam_contest, LAYOUT_ITEMEXAMCONTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrefen.gkapp.R.layout.item_exam_paper_point, LAYOUT_ITEMEXAMPAPERPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrefen.gkapp.R.layout.item_exam_point_layout, LAYOUT_ITEMEXAMPOINTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrefen.gkapp.R.layout.item_exam_point_layout2, LAYOUT_ITEMEXAMPOINTLAYOUT2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrefen.gkapp.R.layout.item_exam_point_layout3, LAYOUT_ITEMEXAMPOINTLAYOUT3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrefen.gkapp.R.layout.item_exam_point_select, LAYOUT_ITEMEXAMPOINTSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrefen.gkapp.R.layout.item_exam_rank, LAYOUT_ITEMEXAMRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrefen.gkapp.R.layout.item_exchange_center_inviolable, LAYOUT_ITEMEXCHANGECENTERINVIOLABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrefen.gkapp.R.layout.item_faq_detail, LAYOUT_ITEMFAQDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrefen.gkapp.R.layout.item_feedback_history, LAYOUT_ITEMFEEDBACKHISTORY);
    // item_feedback_img_select is put in its alphabetical place but maps to 225, so its lookups
    // take index 4 and end in internalGetViewDataBinding3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrefen.gkapp.R.layout.item_feedback_img_select, LAYOUT_ITEMFEEDBACKIMGSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrefen.gkapp.R.layout.item_invitation_layout, LAYOUT_ITEMINVITATIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrefen.gkapp.R.layout.item_invited_layout, LAYOUT_ITEMINVITEDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrefen.gkapp.R.layout.item_learn_task, LAYOUT_ITEMLEARNTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrefen.gkapp.R.layout.item_live, LAYOUT_ITEMLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrefen.gkapp.R.layout.item_main_course_details, LAYOUT_ITEMMAINCOURSEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrefen.gkapp.R.layout.item_main_sign_days, LAYOUT_ITEMMAINSIGNDAYS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrefen.gkapp.R.layout.item_my_exchange, LAYOUT_ITEMMYEXCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrefen.gkapp.R.layout.item_my_message, LAYOUT_ITEMMYMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrefen.gkapp.R.layout.item_nromal_player_speed, LAYOUT_ITEMNROMALPLAYERSPEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrefen.gkapp.R.layout.item_order, LAYOUT_ITEMORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrefen.gkapp.R.layout.item_paper_history, LAYOUT_ITEMPAPERHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrefen.gkapp.R.layout.item_player_speed, LAYOUT_ITEMPLAYERSPEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrefen.gkapp.R.layout.item_question_answer, LAYOUT_ITEMQUESTIONANSWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrefen.gkapp.R.layout.item_schedule_course, LAYOUT_ITEMSCHEDULECOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrefen.gkapp.R.layout.item_schedule_exam, LAYOUT_ITEMSCHEDULEEXAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrefen.gkapp.R.layout.item_score_detail, LAYOUT_ITEMSCOREDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrefen.gkapp.R.layout.item_select_subject, LAYOUT_ITEMSELECTSUBJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrefen.gkapp.R.layout.item_selector_picture, LAYOUT_ITEMSELECTORPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrefen.gkapp.R.layout.item_strengthen_child, LAYOUT_ITEMSTRENGTHENCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrefen.gkapp.R.layout.item_strengthen_root, LAYOUT_ITEMSTRENGTHENROOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrefen.gkapp.R.layout.item_teacher_avatar, LAYOUT_ITEMTEACHERAVATAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrefen.gkapp.R.layout.item_teacher_synopsis, LAYOUT_ITEMTEACHERSYNOPSIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrefen.gkapp.R.layout.item_test_history, LAYOUT_ITEMTESTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrefen.gkapp.R.layout.item_use_guide, LAYOUT_ITEMUSEGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrefen.gkapp.R.layout.item_vip_course, LAYOUT_ITEMVIPCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrefen.gkapp.R.layout.item_vip_course_discount, LAYOUT_ITEMVIPCOURSEDISCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrefen.gkapp.R.layout.item_vip_goods, LAYOUT_ITEMVIPGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrefen.gkapp.R.layout.item_vip_live, LAYOUT_ITEMVIPLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrefen.gkapp.R.layout.item_vip_online_class, LAYOUT_ITEMVIPONLINECLASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrefen.gkapp.R.layout.toast_layout, LAYOUT_TOASTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrefen.gkapp.R.layout.view_paper_gesture_prompt, LAYOUT_VIEWPAPERGESTUREPROMPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrefen.gkapp.R.layout.wechat_login_layout, LAYOUT_WECHATLOGINLAYOUT);
    // The last four puts come after wechat_login_layout, out of alphabetical order; their ids 198,
    // 202, 210 and 211 lead through index 3 or 4 to internalGetViewDataBinding3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrefen.gkapp.R.layout.activity_connection_teacher, LAYOUT_ACTIVITYCONNECTIONTEACHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrefen.gkapp.R.layout.activity_paper_collect, LAYOUT_ACTIVITYPAPERCOLLECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrefen.gkapp.R.layout.fragment_course_details_synopsis, LAYOUT_FRAGMENTCOURSEDETAILSSYNOPSIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrefen.gkapp.R.layout.dialog_course_menber_buy, LAYOUT_DIALOGCOURSEMENBERBUY);
  }

  /**
   * Builds the binding for internal ids 1 to 50. Every case compares the root view's tag with
   * layout/, the layout name and _0; on a match it constructs the listed class from the component
   * and the root view, otherwise it throws IllegalArgumentException naming the layout and the tag
   * received. equals is called on the literal, so a tag of another type, such as an Integer, fails
   * the comparison instead of throwing ClassCastException.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view, int internalId, Object tag) {
    // internalId is the value taken from INTERNAL_LAYOUT_ID_LOOKUP, not a resource id, which is
    // why the cases are the LAYOUT_ constants.
    switch(internalId) {
      // Worked path: getDataBinder receives R.layout.activity_about_us, the table yields 1, (1 -
      // 1) / 50 = 0 selects this method, and a root tagged layout/activity_about_us_0 comes back
      // as a new MineAboutBinding.
      case LAYOUT_ACTIVITYABOUTUS: {
        // The string checked here is the same key that InnerLayoutIdLookup maps back to
        // R.layout.activity_about_us, so getLayoutId on this view's tag returns the very id that
        // led into this case.
        if ("layout/activity_about_us_0".equals(tag)) {
          return new MineAboutBinding(component, view);
        }
        // A known layout id with a wrong tag ends in this exception, so the return null after the
        // switch is never reached for it; the message appends the received tag so the mismatch can
        // be seen next to the expected layout.
        throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYADDADDRESS: {
        if ("layout/activity_add_address_0".equals(tag)) {
          // Classes ending in Impl and classes without that suffix are constructed with the same
          // two arguments; which of them a layout receives is decided only by its case.
          return new ActivityAddAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_address is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYADVERTISEMENT: {
        if ("layout/activity_advertisement_0".equals(tag)) {
          return new AdvertisementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_advertisement is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYANSWERCARD: {
        if ("layout/activity_answer_card_0".equals(tag)) {
          // activity_answer_card is bound by AnswerCardBindingImpl, while fragment_answer_card (id
          // 83, second method) gets FragmentAnswerCardBindingImpl and item_answer_card (id 137,
          // third method) gets AnswerCardItemBinding; the three layouts share no binding class.
          return new AnswerCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_answer_card is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYARTICLEDETAIL: {
        if ("layout/activity_article_detail_0".equals(tag)) {
          return new ArticleDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_article_detail is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYARTICLELIST: {
        if ("layout/activity_article_list_0".equals(tag)) {
          return new ArticleListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_article_list is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYCALENDAR: {
        if ("layout/activity_calendar_0".equals(tag)) {
          // activity_calendar, id 7, is bound by FragmentCalendarBinding, so code inflating this
          // activity layout receives a class whose name starts with Fragment.
          return new FragmentCalendarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_calendar is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYCHANGENICKNAME: {
        if ("layout/activity_change_nickname_0".equals(tag)) {
          return new ChangeNickNameBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_nickname is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYCOURSEDETAILS: {
        if ("layout/activity_course_details_0".equals(tag)) {
          // activity_course_details, id 9, is the only layout here bound by
          // ActivityCourseDetailsBindingImpl; item_main_course_details in the fourth method uses
          // CourseDetailsBinding, a different class despite the similar name.
          return new ActivityCourseDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_course_details is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYCOURSEDISCOUNT: {
        if ("layout/activity_course_discount_0".equals(tag)) {
          return new CourseDiscountBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_course_discount is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYCREATEORDER: {
        if ("layout/activity_create_order_0".equals(tag)) {
          return new CreateOrderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_order is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYDOCWEBVIEW: {
        if ("layout/activity_doc_web_view_0".equals(tag)) {
          return new DocWebViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_doc_web_view is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYEBOOK: {
        if ("layout/activity_ebook_0".equals(tag)) {
          return new EbookBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ebook is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYESSAYCORRECT: {
        if ("layout/activity_essay_correct_0".equals(tag)) {
          return new EssayCorrectBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_essay_correct is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYESSAYCORRECTDETAILS: {
        if ("layout/activity_essay_correct_details_0".equals(tag)) {
          return new EssayCorrectDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_essay_correct_details is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYESSAYMATERIAL: {
        if ("layout/activity_essay_material_0".equals(tag)) {
          return new ActivityEssayMaterialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_essay_material is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYEXAMANSWERCARD: {
        if ("layout/activity_exam_answer_card_0".equals(tag)) {
          // activity_exam_answer_card uses ActivityExamAnswerCardBindingImpl;
          // fragment_exam_answer_card (id 88) uses ExamAnswerCardBinding and item_exam_answer_card
          // (id 155) uses CouponListBinding, so the name stem says little about which layout a
          // class belongs to.
          return new ActivityExamAnswerCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_exam_answer_card is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYEXAMCONTEST: {
        if ("layout/activity_exam_contest_0".equals(tag)) {
          return new ActivityExamContestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_exam_contest is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYEXAMCONTESTREPORT: {
        if ("layout/activity_exam_contest_report_0".equals(tag)) {
          // activity_exam_contest_report gets ExamContestReportBindingImpl, activity_exam_contest
          // gets ActivityExamContestBindingImpl, and item_exam_contest (id 156) gets
          // ExamContestBinding; three layouts, three classes.
          return new ExamContestReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_exam_contest_report is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYEXAMENTRANCE: {
        if ("layout/activity_exam_entrance_0".equals(tag)) {
          return new ActivityExamEntranceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_exam_entrance is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYEXAMINFO: {
        if ("layout/activity_exam_info_0".equals(tag)) {
          return new ExamInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_exam_info is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYEXAMPAPER: {
        if ("layout/activity_exam_paper_0".equals(tag)) {
          return new ActivityExamPaperBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_exam_paper is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYEXAMPOINTSELECT: {
        if ("layout/activity_exam_point_select_0".equals(tag)) {
          return new ExamPointSelectBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_exam_point_select is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYEXAMRANK: {
        if ("layout/activity_exam_rank_0".equals(tag)) {
          return new ExamRankBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_exam_rank is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYEXAMREGISTRATION: {
        if ("layout/activity_exam_registration_0".equals(tag)) {
          return new ExamRegistrationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_exam_registration is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYEXAMREPORT: {
        if ("layout/activity_exam_report_0".equals(tag)) {
          // activity_exam_report is bound by ExamReportBindingImpl, whereas
          // include_exam_report_countdown_time (id 108, third method) is bound by
          // ExamReportBinding; the two are separate classes, so a cast to one of them fails for
          // the other layout.
          return new ExamReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_exam_report is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYEXAMSPECIALNOTE: {
        if ("layout/activity_exam_special_note_0".equals(tag)) {
          return new ExamSpecialNoteBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_exam_special_note is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYEXCHANGECENTER: {
        if ("layout/activity_exchange_center_0".equals(tag)) {
          return new ExchangeCenterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_exchange_center is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYFAQDETAIL: {
        if ("layout/activity_faq_detail_0".equals(tag)) {
          return new FaqDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_faq_detail is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYFAQSEARCH: {
        if ("layout/activity_faq_search_0".equals(tag)) {
          return new FaqSearchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_faq_search is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYFEEDBACKCREATE: {
        if ("layout/activity_feedback_create_0".equals(tag)) {
          return new FeedbackCreateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_feedback_create is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYFEEDBACKHISTORY: {
        if ("layout/activity_feedback_history_0".equals(tag)) {
          return new FeedbackHistoryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_feedback_history is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYHELPFEEDBACK: {
        if ("layout/activity_help_feedback_0".equals(tag)) {
          return new ActivityHelpFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_help_feedback is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYINVITENEW: {
        if ("layout/activity_invite_new_0".equals(tag)) {
          return new InviteNewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_invite_new is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYINVITESHARE: {
        if ("layout/activity_invite_share_0".equals(tag)) {
          // activity_invite_share, id 35, is bound by FragmentInviteShareBinding, another activity
          // layout with a Fragment-prefixed binding class.
          return new FragmentInviteShareBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_invite_share is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYLIVELIST: {
        if ("layout/activity_live_list_0".equals(tag)) {
          return new LiveListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_live_list is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYLOGINPWD: {
        if ("layout/activity_login_pwd_0".equals(tag)) {
          // activity_login_pwd, id 38, yields LoginByPwdBindingImpl, while activity_login on the
          // case above yields ActivityLoginBindingImpl.
          return new LoginByPwdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_pwd is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          // activity_main, id 39, is bound by MainNavigationBinding.
          return new MainNavigationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYMESSAGE: {
        if ("layout/activity_message_0".equals(tag)) {
          return new MessageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_message is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYMONTHLYREPORT: {
        if ("layout/activity_monthly_report_0".equals(tag)) {
          return new ActivityMonthlyReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_monthly_report is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYMYCOURSE: {
        if ("layout/activity_my_course_0".equals(tag)) {
          return new MyCourseBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_course is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYMYEXCHANGE: {
        if ("layout/activity_my_exchange_0".equals(tag)) {
          return new MyExchangeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_exchange is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYORDERCOUPON: {
        if ("layout/activity_order_coupon_0".equals(tag)) {
          // activity_order_coupon, id 44, is bound by ViewPagerTabBinding.
          return new ViewPagerTabBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_coupon is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYORDERDETAILS: {
        if ("layout/activity_order_details_0".equals(tag)) {
          return new OrderDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_details is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYORDERLIST: {
        if ("layout/activity_order_list_0".equals(tag)) {
          // activity_order_list, id 46, is bound by ViewPagerBinding; activity_paper_history below
          // uses ActivityViewPagerBinding, so the two pager-named classes are not interchangeable.
          return new ViewPagerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_list is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYPAPERCOLLECTLIST: {
        if ("layout/activity_paper_collect_list_0".equals(tag)) {
          return new PaperCollectListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_paper_collect_list is invalid. Received: " + tag);
      }
      // Id 48 is the first case after the outside ids 199 to 201, which have no case in this
      // method; (48 - 1) / 50 = 0 keeps it here.
      case LAYOUT_ACTIVITYPAPERHISTORY: {
        if ("layout/activity_paper_history_0".equals(tag)) {
          return new ActivityViewPagerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_paper_history is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYPLAYCOURSE: {
        if ("layout/activity_play_course_0".equals(tag)) {
          return new ActivityPlayCourseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_play_course is invalid. Received: " + tag);
      }
      // Id 50 is the highest id this method serves: 50 - 1 = 49 still divides to 0, while 51 would
      // give 1.
      case LAYOUT_ACTIVITYRESETPWD: {
        if ("layout/activity_reset_pwd_0".equals(tag)) {
          return new ResetPwdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reset_pwd is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId has no case in this method; getDataBinder hands this null
    // straight back to its caller.
    return null;
  }

  /**
   * Serves internal ids 51 to 100, the second group of the dispatch; the tag rule and the
   * exception are the same as in the first method, only the cases differ.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      // Worked path: activity_score_detail has internal id 51, (51 - 1) / 50 = 1 makes
      // getDataBinder call this method, and the tag layout/activity_score_detail_0 yields a
      // ScoreDetailBinding.
      case LAYOUT_ACTIVITYSCOREDETAIL: {
        if ("layout/activity_score_detail_0".equals(tag)) {
          return new ScoreDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_score_detail is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new SplashBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYTAKEGOODSADDRESS: {
        if ("layout/activity_take_goods_address_0".equals(tag)) {
          // activity_take_goods_address, id 53, is bound by AddressBinding, whereas
          // activity_add_address uses ActivityAddAddressBindingImpl and item_address (id 136) uses
          // AddressItemBinding.
          return new AddressBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_take_goods_address is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYTESTANALYTICS: {
        if ("layout/activity_test_analytics_0".equals(tag)) {
          return new TestAnalyticsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_test_analytics is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYTESTPAPER: {
        if ("layout/activity_test_paper_0".equals(tag)) {
          return new TestPaperBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_test_paper is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYTESTREPORT: {
        if ("layout/activity_test_report_0".equals(tag)) {
          // activity_test_report, id 56, is bound by FragmentTestReportBinding;
          // include_report_answer_card (id 123) is the layout that gets TestReportBinding.
          return new FragmentTestReportBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_test_report is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYUSEGUIDEDETAIL: {
        if ("layout/activity_use_guide_detail_0".equals(tag)) {
          return new UseGuideDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_use_guide_detail is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYUSERINFO: {
        if ("layout/activity_user_info_0".equals(tag)) {
          return new UserInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_info is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYVIDEOPLAYER: {
        if ("layout/activity_video_player_0".equals(tag)) {
          return new VideoPlayerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_player is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYVIP: {
        if ("layout/activity_vip_0".equals(tag)) {
          // activity_vip yields ActivityVipBindingImpl and activity_vip_open
          // ActivityVipOpenBindingImpl, but activity_vip_strengthen two cases down yields
          // VipStrengthenBindingImpl without the Activity prefix.
          return new ActivityVipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vip is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYVIPOPEN: {
        if ("layout/activity_vip_open_0".equals(tag)) {
          return new ActivityVipOpenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vip_open is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYVIPSTRENGTHEN: {
        if ("layout/activity_vip_strengthen_0".equals(tag)) {
          return new VipStrengthenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vip_strengthen is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYWEBVIEW: {
        if ("layout/activity_web_view_0".equals(tag)) {
          return new WebViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYYEARSLIST: {
        if ("layout/activity_years_list_0".equals(tag)) {
          // activity_years_list, id 64, is bound by YearsListPaperBinding; item_paper_history (id
          // 176) gets YearsPaperItemBinding.
          return new YearsListPaperBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_years_list is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYYEARSREPORT: {
        if ("layout/activity_years_report_0".equals(tag)) {
          return new ActivityYearsReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_years_report is invalid. Received: " + tag);
      }
      // Id 66 opens the dialog layouts; they share the group of ids 51 to 100 with the later
      // activity and fragment layouts, since only the number decides the method.
      case LAYOUT_DIALOGANSWERSUBJECT: {
        if ("layout/dialog_answer_subject_0".equals(tag)) {
          // dialog_answer_subject is bound by AnswerSubjectItemBinding, a class named like a list
          // item although it serves a dialog layout.
          return new AnswerSubjectItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_answer_subject is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGBOTTOMNOTE: {
        if ("layout/dialog_bottom_note_0".equals(tag)) {
          return new NoteDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bottom_note is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGBOTTOMSHARE: {
        if ("layout/dialog_bottom_share_0".equals(tag)) {
          return new BottomShareBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bottom_share is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGBOTTOMSTRENGTHEN: {
        if ("layout/dialog_bottom_strengthen_0".equals(tag)) {
          return new DialogBottomStrengthenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bottom_strengthen is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGCOMMON: {
        if ("layout/dialog_common_0".equals(tag)) {
          // dialog_common is bound by CommonDialogBinding, but dialog_common_v2 on the next case
          // is bound by SignUpDialogBinding, not by a variant of this class.
          return new CommonDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_common is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGCOMMONV2: {
        if ("layout/dialog_common_v2_0".equals(tag)) {
          return new SignUpDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_common_v2 is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGEXCHANGESUCCESS: {
        if ("layout/dialog_exchange_success_0".equals(tag)) {
          return new DialogExchangeSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_exchange_success is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGEXCHANGEVIP: {
        if ("layout/dialog_exchange_vip_0".equals(tag)) {
          return new ExchangeVipBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_exchange_vip is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGINVITEDUSERLIST: {
        if ("layout/dialog_invited_user_list_0".equals(tag)) {
          return new InvitedListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_invited_user_list is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGLOADING: {
        if ("layout/dialog_loading_0".equals(tag)) {
          // dialog_loading, id 75, is bound by LinearLayoutBinding.
          return new LinearLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_loading is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGMAINSIGN: {
        if ("layout/dialog_main_sign_0".equals(tag)) {
          return new SignDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_main_sign is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGMULTIPLEOPTIONS: {
        if ("layout/dialog_multiple_options_0".equals(tag)) {
          return new MultipleOptionsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_multiple_options is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGPICTURESELECTER: {
        if ("layout/dialog_picture_selecter_0".equals(tag)) {
          return new PictureSelectBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_picture_selecter is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGRULELAYOUT: {
        if ("layout/dialog_rule_layout_0".equals(tag)) {
          // dialog_rule_layout, id 79, is bound by CustomDialogBinding.
          return new CustomDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_rule_layout is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGTEXTSELECTER: {
        if ("layout/dialog_text_selecter_0".equals(tag)) {
          return new TextSelectBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_text_selecter is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGVERSIONUPDATE: {
        if ("layout/dialog_version_update_0".equals(tag)) {
          return new UpdateVersionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_version_update is invalid. Received: " + tag);
      }
      case LAYOUT_FOOTERLIVE: {
        if ("layout/footer_live_0".equals(tag)) {
          // footer_live, id 82, is bound by DividerBinding.
          return new DividerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for footer_live is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTANSWERCARD: {
        if ("layout/fragment_answer_card_0".equals(tag)) {
          return new FragmentAnswerCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_answer_card is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTCOURSEDETAILSTEACHER: {
        if ("layout/fragment_course_details_teacher_0".equals(tag)) {
          return new CourseTeacherBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_course_details_teacher is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTCOURSETABLETIME: {
        if ("layout/fragment_course_table_time_0".equals(tag)) {
          return new CourseTableTimeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_course_table_time is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTEBOOKLIST: {
        if ("layout/fragment_ebook_list_0".equals(tag)) {
          return new EbookListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ebook_list is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTESSAYCORRECT: {
        if ("layout/fragment_essay_correct_0".equals(tag)) {
          // fragment_essay_correct, id 87, is bound by SelectSubjectFragmentBinding, while
          // activity_essay_correct in the first method uses EssayCorrectBinding.
          return new SelectSubjectFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_essay_correct is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTEXAMANSWERCARD: {
        if ("layout/fragment_exam_answer_card_0".equals(tag)) {
          return new ExamAnswerCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_exam_answer_card is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new HomeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTLISTCOUPON: {
        if ("layout/fragment_list_coupon_0".equals(tag)) {
          // fragment_list_coupon yields OrderCouponListBinding and fragment_list_order on the next
          // case yields OrderListContentBinding.
          return new OrderCouponListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_list_coupon is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTLISTORDER: {
        if ("layout/fragment_list_order_0".equals(tag)) {
          return new OrderListContentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_list_order is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTLISTSCOREDETAIL: {
        if ("layout/fragment_list_score_detail_0".equals(tag)) {
          return new ScoreDetailListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_list_score_detail is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTMAINCOURSE: {
        if ("layout/fragment_main_course_0".equals(tag)) {
          // fragment_main_course, id 93, is bound by CourseFragmentBinding.
          return new CourseFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_course is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTMINE: {
        if ("layout/fragment_mine_0".equals(tag)) {
          return new FragmentMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTMYESSAYCORRECT: {
        if ("layout/fragment_my_essay_correct_0".equals(tag)) {
          return new EssayMyCorrectBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_essay_correct is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTMYSUBJECT: {
        if ("layout/fragment_my_subject_0".equals(tag)) {
          return new EssayMySubjectBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_subject is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTPAPERHISTORY: {
        if ("layout/fragment_paper_history_0".equals(tag)) {
          return new FragmentPaperHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_paper_history is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTSCHEDULE: {
        if ("layout/fragment_schedule_0".equals(tag)) {
          return new ScheduleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_schedule is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTSTRENGTHENLIST: {
        if ("layout/fragment_strengthen_list_0".equals(tag)) {
          return new StrengthenListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_strengthen_list is invalid. Received: " + tag);
      }
      // Id 100 is the last case of this method; the next id, 101, divides to 2 and is served by
      // internalGetViewDataBinding2.
      case LAYOUT_FRAGMENTTESTANALYTICSITEM: {
        if ("layout/fragment_test_analytics_item_0".equals(tag)) {
          return new TestAnalyticsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_test_analytics_item is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId has no case among ids 51 to 100; the null goes back through
    // getDataBinder unchanged.
    return null;
  }

  /**
   * Serves internal ids 101 to 150 with the same tag check and exception as the other methods.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      // Worked path: fragment_test_history has id 101, (101 - 1) / 50 = 2 selects this method, and
      // layout/fragment_test_history_0 yields TestHistoryBinding.
      case LAYOUT_FRAGMENTTESTHISTORY: {
        if ("layout/fragment_test_history_0".equals(tag)) {
          return new TestHistoryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_test_history is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTTESTPAPERITEM: {
        if ("layout/fragment_test_paper_item_0".equals(tag)) {
          return new TestPaperItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_test_paper_item is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTVIPCOURSE: {
        if ("layout/fragment_vip_course_0".equals(tag)) {
          return new VipCourseBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_vip_course is invalid. Received: " + tag);
      }
      case LAYOUT_INCLUDEANALYTICSBOTTOMLAYOUT: {
        if ("layout/include_analytics_bottom_layout_0".equals(tag)) {
          // include_analytics_bottom_layout, id 104, is bound by QuestionDetailBinding.
          return new QuestionDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for include_analytics_bottom_layout is invalid. Received: " + tag);
      }
      case LAYOUT_INCLUDEANALYTICSTOPLAYOUT: {
        if ("layout/include_analytics_top_layout_0".equals(tag)) {
          return new IncludeAnalyticsTopLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_analytics_top_layout is invalid. Received: " + tag);
      }
      case LAYOUT_INCLUDEANALYTICSVIEWPAGER: {
        if ("layout/include_analytics_view_pager_0".equals(tag)) {
          // include_analytics_view_pager, id 106, is bound by ExamAnalysisBinding.
          return new ExamAnalysisBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for include_analytics_view_pager is invalid. Received: " + tag);
      }
      case LAYOUT_INCLUDEEXAMPAPERTITLE: {
        if ("layout/include_exam_paper_title_0".equals(tag)) {
          // include_exam_paper_title is bound by ExamPaperBinding, while activity_exam_paper in
          // the first method uses ActivityExamPaperBindingImpl.
          return new ExamPaperBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for include_exam_paper_title is invalid. Received: " + tag);
      }
      case LAYOUT_INCLUDEEXAMREPORTCOUNTDOWNTIME: {
        if ("layout/include_exam_report_countdown_time_0".equals(tag)) {
          return new ExamReportBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for include_exam_report_countdown_time is invalid. Received: " + tag);
      }
      case LAYOUT_INCLUDEHOMEMIDDLE: {
        if ("layout/include_home_middle_0".equals(tag)) {
          // include_home_middle, id 109, is bound by HomeBannerBinding.
          return new HomeBannerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for include_home_middle is invalid. Received: " + tag);
      }
      case LAYOUT_INCLUDEHOMEPOINTLIST: {
        if ("layout/include_home_point_list_0".equals(tag)) {
          return new PointListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for include_home_point_list is invalid. Received: " + tag);
      }
      case LAYOUT_INCLUDEHOMETITLE: {
        if ("layout/include_home_title_0".equals(tag)) {
          return new IncludeHomeTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_home_title is invalid. Received: " + tag);
      }
      case LAYOUT_INCLUDEINVITEPROGRESS: {
        if ("layout/include_invite_progress_0".equals(tag)) {
          // include_invite_progress, id 112, is bound by InviteRankBinding.
          return new InviteRankBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for include_invite_progress is invalid. Received: " + tag);
      }
      case LAYOUT_INCLUDEMINEHEADLAYOUT: {
        if ("layout/include_mine_head_layout_0".equals(tag)) {
          return new MineUserInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for include_mine_head_layout is invalid. Received: " + tag);
      }
      case LAYOUT_INCLUDEMONTHLYREPORTBASICINFO: {
        if ("layout/include_monthly_report_basic_info_0".equals(tag)) {
          // The three monthly report include layouts go to three unrelated names: basic_info to
          // ReportDetailBinding, data_summarize to ScheduleReportBinding and other_data to
          // StudyReportBinding.
          return new ReportDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for include_monthly_report_basic_info is invalid. Received: " + tag);
      }
      case LAYOUT_INCLUDEMONTHLYREPORTDATASUMMARIZE: {
        if ("layout/include_monthly_report_data_summarize_0".equals(tag)) {
          return new ScheduleReportBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for include_monthly_report_data_summarize is invalid. Received: " + tag);
      }
      case LAYOUT_INCLUDEMONTHLYREPORTOTHERDATA: {
        if ("layout/include_monthly_report_other_data_0".equals(tag)) {
          return new StudyReportBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for include_monthly_report_other_data is invalid. Received: " + tag);
      }
      case LAYOUT_INCLUDEPAPERMIDDLELAYOUT: {
        if ("layout/include_paper_middle_layout_0".equals(tag)) {
          return new IncludePaperMiddleLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_paper_middle_layout is invalid. Received: " + tag);
      }
      case LAYOUT_INCLUDEPAPERTOPLAYOUT: {
        if ("layout/include_paper_top_layout_0".equals(tag)) {
          return new IncludePaperTopLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_paper_top_layout is invalid. Received: " + tag);
      }
      case LAYOUT_INCLUDEPENDINGORDERITEM: {
        if ("layout/include_pending_order_item_0".equals(tag)) {
          return new PendingOrderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for include_pending_order_item is invalid. Received: " + tag);
      }
      case LAYOUT_INCLUDEQUESTIONPAUSETIME: {
        if ("layout/include_question_pause_time_0".equals(tag)) {
          // include_question_pause_time, id 120, is bound by TestPaperHeaderBinding.
          return new TestPaperHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for include_question_pause_time is invalid. Received: " + tag);
      }
      case LAYOUT_INCLUDEQUESTIONSUBTITLE: {
        if ("layout/include_question_sub_title_0".equals(tag)) {
          // include_question_sub_title, id 121, is bound by PaperItemBinding.
          return new PaperItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for include_question_sub_title is invalid. Received: " + tag);
      }
      case LAYOUT_INCLUDEQUESTIONTITLE: {
        if ("layout/include_question_title_0".equals(tag)) {
          return new IncludeQuestionTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_question_title is invalid. Received: " + tag);
      }
      case LAYOUT_INCLUDEREPORTANSWERCARD: {
        if ("layout/include_report_answer_card_0".equals(tag)) {
          return new TestReportBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for include_report_answer_card is invalid. Received: " + tag);
      }
      case LAYOUT_INCLUDEREPORTHEADER: {
        if ("layout/include_report_header_0".equals(tag)) {
          return new IncludeReportHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_report_header is invalid. Received: " + tag);
      }
      case LAYOUT_INCLUDEREPORTSUMMARIZE: {
        if ("layout/include_report_summarize_0".equals(tag)) {
          // include_report_summarize, id 125, is bound by ReportExamPointBinding.
          return new ReportExamPointBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for include_report_summarize is invalid. Received: " + tag);
      }
      case LAYOUT_INCLUDETESTPAPERITEM: {
        if ("layout/include_test_paper_item_0".equals(tag)) {
          // include_test_paper_item, id 126, is bound by ExamAnswerBinding.
          return new ExamAnswerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for include_test_paper_item is invalid. Received: " + tag);
      }
      case LAYOUT_INCLUDEUSERPROTOCOLPOPUP: {
        if ("layout/include_user_protocol_popup_0".equals(tag)) {
          return new IncludeUserProtocolPopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_user_protocol_popup is invalid. Received: " + tag);
      }
      case LAYOUT_INCLUDEVIPARGUMENT: {
        if ("layout/include_vip_argument_0".equals(tag)) {
          // include_vip_argument, id 128, is bound by VipTitleBinding.
          return new VipTitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for include_vip_argument is invalid. Received: " + tag);
      }
      case LAYOUT_INCLUDEVIPCOURSEDISCOUNT: {
        if ("layout/include_vip_course_discount_0".equals(tag)) {
          return new VipFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for include_vip_course_discount is invalid. Received: " + tag);
      }
      case LAYOUT_INCLUDEVIPEBOOK: {
        if ("layout/include_vip_ebook_0".equals(tag)) {
          // include_vip_ebook gets VipBinding and include_vip_live two cases further down gets
          // VipBindingImpl; they are distinct classes, so the Impl suffix does not pair them.
          return new VipBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for include_vip_ebook is invalid. Received: " + tag);
      }
      case LAYOUT_INCLUDEVIPGIFT: {
        if ("layout/include_vip_gift_0".equals(tag)) {
          return new VipItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for include_vip_gift is invalid. Received: " + tag);
      }
      case LAYOUT_INCLUDEVIPGOODS: {
        if ("layout/include_vip_goods_0".equals(tag)) {
          // include_vip_goods, id 132, is bound by VipOpenViewBinding, and include_vip_gift above
          // by VipItemBinding.
          return new VipOpenViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for include_vip_goods is invalid. Received: " + tag);
      }
      case LAYOUT_INCLUDEVIPLIVE: {
        if ("layout/include_vip_live_0".equals(tag)) {
          return new VipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_vip_live is invalid. Received: " + tag);
      }
      case LAYOUT_INCLUDEVIPONLINECLASS: {
        if ("layout/include_vip_online_class_0".equals(tag)) {
          return new IncludeVipOnlineClassBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_vip_online_class is invalid. Received: " + tag);
      }
      case LAYOUT_INCLUDEVIPSTRENGTHEN: {
        if ("layout/include_vip_strengthen_0".equals(tag)) {
          return new IncludeVipStrengthenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_vip_strengthen is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMADDRESS: {
        if ("layout/item_address_0".equals(tag)) {
          return new AddressItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_address is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMANSWERCARD: {
        if ("layout/item_answer_card_0".equals(tag)) {
          return new AnswerCardItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_answer_card is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMARTICLELIST: {
        if ("layout/item_article_list_0".equals(tag)) {
          return new ArticleItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_article_list is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMARTICLERELATIONPOINT: {
        if ("layout/item_article_relation_point_0".equals(tag)) {
          return new RelationItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_article_relation_point is invalid. Received: " + tag);
      }
      // Worked path: item_banner maps to 140, (140 - 1) / 50 = 2 routes it here, and
      // layout/item_banner_0 yields ItemBannerBindingImpl.
      case LAYOUT_ITEMBANNER: {
        if ("layout/item_banner_0".equals(tag)) {
          return new ItemBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_banner is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMBUYCOURSEGIFT: {
        if ("layout/item_buy_course_gift_0".equals(tag)) {
          // item_buy_course_gift, id 141, is bound by CourseDetailBinding.
          return new CourseDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_buy_course_gift is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMCOUPON: {
        if ("layout/item_coupon_0".equals(tag)) {
          return new CouponItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_coupon is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMCOURSEDETAILSTAG: {
        if ("layout/item_course_details_tag_0".equals(tag)) {
          // item_course_details_tag is bound by TextItemBinding and item_course_tag below by
          // TextBinding; two similar tag layouts, two classes.
          return new TextItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_course_details_tag is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMCOURSEDISCOUNT: {
        if ("layout/item_course_discount_0".equals(tag)) {
          // item_course_discount yields VipCourseDiscountBindingImpl, while
          // item_vip_course_discount in the fourth method yields ItemVipCourseBinding.
          return new VipCourseDiscountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_course_discount is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMCOURSELIST: {
        if ("layout/item_course_list_0".equals(tag)) {
          // item_course_list gets CourseHomeItemBinding and item_course_player on the next case
          // gets ItemCourseDetailBinding.
          return new CourseHomeItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_course_list is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMCOURSEPLAYER: {
        if ("layout/item_course_player_0".equals(tag)) {
          return new ItemCourseDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_course_player is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMCOURSETAG: {
        if ("layout/item_course_tag_0".equals(tag)) {
          return new TextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_course_tag is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMCOURSETIMETABLES: {
        if ("layout/item_course_time_tables_0".equals(tag)) {
          return new ItemCourseTimeTablesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_course_time_tables is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMDIALOGSTRENGTHEN: {
        if ("layout/item_dialog_strengthen_0".equals(tag)) {
          // item_dialog_strengthen, id 149, is bound by CourseVideoItemBinding.
          return new CourseVideoItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dialog_strengthen is invalid. Received: " + tag);
      }
      // Id 150 is the last case of this method; (150 - 1) / 50 = 2, and 151 already moves to
      // internalGetViewDataBinding3.
      case LAYOUT_ITEMEBOOK: {
        if ("layout/item_ebook_0".equals(tag)) {
          return new EbookItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ebook is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId has no case among ids 101 to 150; getDataBinder returns the
    // null as is.
    return null;
  }

  /**
   * Serves internal ids 151 to 200 and also 201, 202, 210, 211 and 225, because getDataBinder
   * sends both index 3 and index 4 here; an id above 200 added elsewhere would never be reached.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      // Worked path: item_ebook_type maps to 151, (151 - 1) / 50 = 3 routes it here, and
      // layout/item_ebook_type_0 yields EbookTypeItemBinding.
      case LAYOUT_ITEMEBOOKTYPE: {
        if ("layout/item_ebook_type_0".equals(tag)) {
          return new EbookTypeItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ebook_type is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMESSAYCORRECT: {
        if ("layout/item_essay_correct_0".equals(tag)) {
          // item_essay_correct is bound by ShadowTagItemBinding, item_essay_material by
          // ItemHtmlTextBinding and item_essay_material_header by CourseTitleBinding.
          return new ShadowTagItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_essay_correct is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMESSAYMATERIAL: {
        if ("layout/item_essay_material_0".equals(tag)) {
          return new ItemHtmlTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_essay_material is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMESSAYMATERIALHEADER: {
        if ("layout/item_essay_material_header_0".equals(tag)) {
          return new CourseTitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_essay_material_header is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMEXAMANSWERCARD: {
        if ("layout/item_exam_answer_card_0".equals(tag)) {
          // item_exam_answer_card, id 155, is bound by CouponListBinding.
          return new CouponListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_exam_answer_card is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMEXAMCONTEST: {
        if ("layout/item_exam_contest_0".equals(tag)) {
          return new ExamContestBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_exam_contest is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMEXAMPAPERPOINT: {
        if ("layout/item_exam_paper_point_0".equals(tag)) {
          return new ExamPaperPointBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_exam_paper_point is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMEXAMPOINTLAYOUT: {
        if ("layout/item_exam_point_layout_0".equals(tag)) {
          return new ItemExamPointLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_exam_point_layout is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMEXAMPOINTLAYOUT2: {
        if ("layout/item_exam_point_layout2_0".equals(tag)) {
          // item_exam_point_layout and item_exam_point_layout3 get Impl classes named after them,
          // but item_exam_point_layout2 in between gets ExamPointBinding.
          return new ExamPointBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_exam_point_layout2 is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMEXAMPOINTLAYOUT3: {
        if ("layout/item_exam_point_layout3_0".equals(tag)) {
          return new ItemExamPointLayout3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_exam_point_layout3 is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMEXAMPOINTSELECT: {
        if ("layout/item_exam_point_select_0".equals(tag)) {
          return new PointSelectItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_exam_point_select is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMEXAMRANK: {
        if ("layout/item_exam_rank_0".equals(tag)) {
          return new ExamRankItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_exam_rank is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMEXCHANGECENTERINVIOLABLE: {
        if ("layout/item_exchange_center_inviolable_0".equals(tag)) {
          // item_exchange_center_inviolable, id 163, is bound by ExchangePowerBinding.
          return new ExchangePowerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_exchange_center_inviolable is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMFAQDETAIL: {
        if ("layout/item_faq_detail_0".equals(tag)) {
          return new FaqItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_faq_detail is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMFEEDBACKHISTORY: {
        if ("layout/item_feedback_history_0".equals(tag)) {
          return new FeedbackHistoryItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_feedback_history is invalid. Received: " + tag);
      }
      // Case for id 225, written between 165 and 166; (225 - 1) / 50 = 4, and index 4 leads to
      // this method, so the case works here despite its number.
      case LAYOUT_ITEMFEEDBACKIMGSELECT: {
        if ("layout/item_feedback_img_select_0".equals(tag)) {
          return new ItemFeedbackImgSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_feedback_img_select is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMINVITATIONLAYOUT: {
        if ("layout/item_invitation_layout_0".equals(tag)) {
          // item_invitation_layout, id 166, is bound by CaptionBinding.
          return new CaptionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_invitation_layout is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMINVITEDLAYOUT: {
        if ("layout/item_invited_layout_0".equals(tag)) {
          return new InvitedItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_invited_layout is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMLEARNTASK: {
        if ("layout/item_learn_task_0".equals(tag)) {
          return new LearnTaskItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_learn_task is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMLIVE: {
        if ("layout/item_live_0".equals(tag)) {
          // item_live yields VipLiveBindingImpl, while item_vip_live further down yields
          // VipLiveItemBinding; the Vip-named class here belongs to the layout without vip in its
          // name.
          return new VipLiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_live is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMMAINCOURSEDETAILS: {
        if ("layout/item_main_course_details_0".equals(tag)) {
          return new CourseDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_main_course_details is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMMAINSIGNDAYS: {
        if ("layout/item_main_sign_days_0".equals(tag)) {
          // item_main_sign_days, id 171, is bound by SignInCreditBinding.
          return new SignInCreditBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_main_sign_days is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMMYEXCHANGE: {
        if ("layout/item_my_exchange_0".equals(tag)) {
          return new ExchangeItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_exchange is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMMYMESSAGE: {
        if ("layout/item_my_message_0".equals(tag)) {
          return new MessageItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_message is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMNROMALPLAYERSPEED: {
        if ("layout/item_nromal_player_speed_0".equals(tag)) {
          // item_nromal_player_speed gets PlayerStatusBinding and item_player_speed gets
          // PlayerStateBinding; the two speed layouts use two classes.
          return new PlayerStatusBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_nromal_player_speed is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMORDER: {
        if ("layout/item_order_0".equals(tag)) {
          return new OrderItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMPAPERHISTORY: {
        if ("layout/item_paper_history_0".equals(tag)) {
          return new YearsPaperItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_paper_history is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMPLAYERSPEED: {
        if ("layout/item_player_speed_0".equals(tag)) {
          return new PlayerStateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_player_speed is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMQUESTIONANSWER: {
        if ("layout/item_question_answer_0".equals(tag)) {
          // item_question_answer, id 178, is bound by ActivityPaperBinding.
          return new ActivityPaperBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_question_answer is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMSCHEDULECOURSE: {
        if ("layout/item_schedule_course_0".equals(tag)) {
          return new ScheduleItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_schedule_course is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMSCHEDULEEXAM: {
        if ("layout/item_schedule_exam_0".equals(tag)) {
          return new ItemScheduleExamBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_schedule_exam is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMSCOREDETAIL: {
        if ("layout/item_score_detail_0".equals(tag)) {
          return new ScoreItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_score_detail is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMSELECTSUBJECT: {
        if ("layout/item_select_subject_0".equals(tag)) {
          return new SubjectItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_subject is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMSELECTORPICTURE: {
        if ("layout/item_selector_picture_0".equals(tag)) {
          // item_selector_picture, id 183, is bound by ImageStateBinding.
          return new ImageStateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_selector_picture is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMSTRENGTHENCHILD: {
        if ("layout/item_strengthen_child_0".equals(tag)) {
          // item_strengthen_child is bound by StrengthenBinding, and item_strengthen_root on the
          // next case by StrengthenChildBinding; the Child class goes to the root layout.
          return new StrengthenBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_strengthen_child is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMSTRENGTHENROOT: {
        if ("layout/item_strengthen_root_0".equals(tag)) {
          return new StrengthenChildBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_strengthen_root is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMTEACHERAVATAR: {
        if ("layout/item_teacher_avatar_0".equals(tag)) {
          // item_teacher_avatar gets CourseItemBinding and item_teacher_synopsis gets
          // CourseDetailItemBinding.
          return new CourseItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_teacher_avatar is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMTEACHERSYNOPSIS: {
        if ("layout/item_teacher_synopsis_0".equals(tag)) {
          return new CourseDetailItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_teacher_synopsis is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMTESTHISTORY: {
        if ("layout/item_test_history_0".equals(tag)) {
          return new TestHistoryItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_test_history is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMUSEGUIDE: {
        if ("layout/item_use_guide_0".equals(tag)) {
          return new UseGuideItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_use_guide is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMVIPCOURSE: {
        if ("layout/item_vip_course_0".equals(tag)) {
          // item_vip_course, id 190, is bound by OnlineClassItemBinding, while
          // item_vip_online_class further down has its own ItemVipOnlineClassBindingImpl.
          return new OnlineClassItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vip_course is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMVIPCOURSEDISCOUNT: {
        if ("layout/item_vip_course_discount_0".equals(tag)) {
          return new ItemVipCourseBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vip_course_discount is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMVIPGOODS: {
        if ("layout/item_vip_goods_0".equals(tag)) {
          return new ItemVipGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vip_goods is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMVIPLIVE: {
        if ("layout/item_vip_live_0".equals(tag)) {
          return new VipLiveItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vip_live is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMVIPONLINECLASS: {
        if ("layout/item_vip_online_class_0".equals(tag)) {
          return new ItemVipOnlineClassBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vip_online_class is invalid. Received: " + tag);
      }
      case LAYOUT_TOASTLAYOUT: {
        if ("layout/toast_layout_0".equals(tag)) {
          // toast_layout, id 195, is bound by ConstraintTextBindingImpl.
          return new ConstraintTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toast_layout is invalid. Received: " + tag);
      }
      case LAYOUT_VIEWPAPERGESTUREPROMPT: {
        if ("layout/view_paper_gesture_prompt_0".equals(tag)) {
          // view_paper_gesture_prompt, id 196, is bound by TagTextBinding.
          return new TagTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_paper_gesture_prompt is invalid. Received: " + tag);
      }
      case LAYOUT_WECHATLOGINLAYOUT: {
        if ("layout/wechat_login_layout_0".equals(tag)) {
          // wechat_login_layout, id 197, is bound by LoginPrivacyBinding.
          return new LoginPrivacyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for wechat_login_layout is invalid. Received: " + tag);
      }
      // Id 198 gives (198 - 1) / 50 = 3, so it belongs to this method like the sequential ids
      // before it.
      case LAYOUT_ACTIVITYCONNECTIONTEACHER: {
        if ("layout/activity_connection_teacher_0".equals(tag)) {
          return new ActivityConnectionTeacherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_connection_teacher is invalid. Received: " + tag);
      }
      // Id 200 gives (200 - 1) / 50 = 3; activity_vip_course is bound by ActivityVipCourseBinding.
      case LAYOUT_ACTIVITYVIPCOURSE: {
        if ("layout/activity_vip_course_0".equals(tag)) {
          return new ActivityVipCourseBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vip_course is invalid. Received: " + tag);
      }
      // Id 201 gives index 4 and arrives here through the fall-through in getDataBinder.
      // activity_analysis_course is bound by the same ActivityVipCourseBinding class as
      // activity_vip_course; only the tag string tells the two layouts apart.
      case LAYOUT_ACTIVITYANALYSISCOURSE: {
        if ("layout/activity_analysis_course_0".equals(tag)) {
          return new ActivityVipCourseBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_analysis_course is invalid. Received: " + tag);
      }
      // Id 199 gives (199 - 1) / 50 = 3; its case follows 201 here, and case order inside a switch
      // has no effect.
      case LAYOUT_ACTIVITYPAYINGWEBVIEW: {
        if ("layout/activity_paying_web_view_0".equals(tag)) {
          return new PayingWebViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_paying_web_view is invalid. Received: " + tag);
      }
      // Id 202 gives (202 - 1) / 50 = 4 and reaches this method through the index 4 branch.
      case LAYOUT_ACTIVITYPAPERCOLLECT: {
        if ("layout/activity_paper_collect_0".equals(tag)) {
          return new ActivityPaperCollectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_paper_collect is invalid. Received: " + tag);
      }
      // Id 210 gives (210 - 1) / 50 = 4, the same route as 202.
      case LAYOUT_FRAGMENTCOURSEDETAILSSYNOPSIS: {
        if ("layout/fragment_course_details_synopsis_0".equals(tag)) {
          return new FragmentCourseDetailsSynopsisBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_course_details_synopsis is invalid. Received: " + tag);
      }
      // Id 211 gives index 4 as well; the layout name is matched with its own spelling,
      // dialog_course_menber_buy, in the tag string.
      case LAYOUT_DIALOGCOURSEMENBERBUY: {
        if ("layout/dialog_course_menber_buy_0".equals(tag)) {
          return new DialogCourseMemberBuyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_course_menber_buy is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId has no case in this method; for any index 3 or 4 id without a
    // case the caller receives null.
    return null;
  }

  /**
   * Single-root entry point: turns a layout resource id into its internal id, refuses a root
   * without a tag, and lets one of the four internal methods build the binding or throw on a wrong
   * tag. Returns null for layouts this mapper has no entry for.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a resource id with no put in the static block, which is why
    // internal ids start at 1.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A result of 0 means the layout is unknown here, so the tag is not even read and the method
    // falls through to null.
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Checked before dispatch, so a null tag fails with RuntimeException and the internal
      // methods only ever compare a non-null tag.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // find which method will have it. -1 is necessary because the first id starts with 1
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Worked numbers: internal id 140 gives 139 / 50 = 2 and goes to
      // internalGetViewDataBinding2; 199 gives 198 / 50 = 3 and 225 gives 224 / 50 = 4, both
      // landing in internalGetViewDataBinding3. Integer division drops the remainder, so each
      // index covers fifty consecutive ids.
      switch(methodIndex) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        // Index 3 covers 151 to 200 and index 4 covers 201 to 250; both share one method because
        // every id above 200 has its case in internalGetViewDataBinding3. An index of 5 or more
        // matches no case and leaves the switch.
        case 3:
        case 4: {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for a resource id with no entry in the table, for an index outside 0 to 4, and when
    // the chosen method has no case for the id; a known id with a wrong tag never gets here
    // because the method throws first.
    return null;
  }

  /**
   * Variant taking several root views. It returns null for a null or empty array, requires the
   * first view to carry a tag when the layout is known, and otherwise returns null for every id,
   * because its switch lists no layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if (views == null || views.length == 0) {
      return null;
    }
    // The same lookup as the single-view method; 0 again means an unknown layout and skips the tag
    // check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      // Only views[0] is inspected; a missing tag on a later view is not detected here.
      final Object tag = views[0].getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check: maps a tag string such as layout/item_banner_0 to
   * R.layout.item_banner. A null tag and a string not in the table both give 0, so callers can
   * treat 0 as unknown.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for an unknown key; the ternary turns that into 0 before unboxing,
    // which would otherwise throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a BR id back into its name through InnerBrLookup: 18 gives viewModel and 0 gives _all.
   * For an id not in the table SparseArray.get returns null, so callers get null rather than an
   * exception.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Returns the mappers of other packages in the order they are added; a new list and a new
   * instance of each mapper are created on every call, so nothing is shared between calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity 7 equals the number of add calls below, so filling the list needs no resize; an
    // eighth add would only cost one.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.belrefen.gdwidget.DataBinderMapperImpl());
    result.add(new com.garbenor.commonsdk.DataBinderMapperImpl());
    result.add(new com.garbenor.commonsdk.ktx.DataBinderMapperImpl());
    result.add(new com.belrefen.android.module.gdliveroom.DataBinderMapperImpl());
    result.add(new com.belrefen.android.module.gdumeng.DataBinderMapperImpl());
    return result;
  }

  /**
   * Kept in a nested class so sKeys is built the first time convertBrIdToString touches it, not
   * when DataBinderMapperImpl itself is initialised; Java initialises a class on the first access
   * to one of its static fields.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 20 fits keys 0 to 19, one for each BR constant.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(20);

    static {
      // Each key and name must equal a constant in BR; a BR id added there without a put here
      // makes convertBrIdToString return null for it.
      sKeys.put(0, "_all");
      sKeys.put(1, "adapter");
      sKeys.put(2, "canAdd");
      sKeys.put(3, "canContinue");
      sKeys.put(4, "canDelete");
      sKeys.put(5, "data");
      sKeys.put(6, "envVm");
      sKeys.put(7, "isSelected");
      sKeys.put(8, "isYearsPaper");
      sKeys.put(9, "item");
      sKeys.put(10, "orderVm");
      sKeys.put(11, "pointVm");
      sKeys.put(12, "privacyVm");
      sKeys.put(13, "progress");
      sKeys.put(14, "tag");
      sKeys.put(15, "title");
      sKeys.put(16, "type");
      sKeys.put(17, "video");
      sKeys.put(18, "viewModel");
      sKeys.put(19, "weChatVm");
    }
  }

  /**
   * Nested for the same reason as InnerBrLookup: the map is built on the first getLayoutId call
   * with a non-null tag, not when the outer class loads.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are the tag strings the internalGetViewDataBinding cases compare against, values the
     * R.layout ids; the argument is only an initial capacity and HashMap resizes as entries are
     * added.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(199);

    static {
      // Round trip: getLayoutId on layout/activity_about_us_0 returns R.layout.activity_about_us,
      // INTERNAL_LAYOUT_ID_LOOKUP turns that into 1, and case 1 expects this same string as the
      // tag. A layout renamed in one table but not in the others breaks the round trip.
      sKeys.put("layout/activity_about_us_0", com.belrefen.gkapp.R.layout.activity_about_us);
      sKeys.put("layout/activity_add_address_0", com.belrefen.gkapp.R.layout.activity_add_address);
      sKeys.put("layout/activity_advertisement_0", com.belrefen.gkapp.R.layout.activity_advertisement);
      sKeys.put("layout/activity_answer_card_0", com.belrefen.gkapp.R.layout.activity_answer_card);
      sKeys.put("layout/activity_article_detail_0", com.belrefen.gkapp.R.layout.activity_article_detail);
      sKeys.put("layout/activity_article_list_0", com.belrefen.gkapp.R.layout.activity_article_list);
      sKeys.put("layout/activity_calendar_0", com.belrefen.gkapp.R.layout.activity_calendar);
      sKeys.put("layout/activity_change_nickname_0", com.belrefen.gkapp.R.layout.activity_change_nickname);
      sKeys.put("layout/activity_course_details_0", com.belrefen.gkapp.R.layout.activity_course_details);
      sKeys.put("layout/activity_course_discount_0", com.belrefen.gkapp.R.layout.activity_course_discount);
      sKeys.put("layout/activity_create_order_0", com.belrefen.gkapp.R.layout.activity_create_order);
      sKeys.put("layout/activity_doc_web_view_0", com.belrefen.gkapp.R.layout.activity_doc_web_view);
      sKeys.put("layout/activity_ebook_0", com.belrefen.gkapp.R.layout.activity_ebook);
      sKeys.put("layout/activity_essay_correct_0", com.belrefen.gkapp.R.layout.activity_essay_correct);
      sKeys.put("layout/activity_essay_correct_details_0", com.belrefen.gkapp.R.layout.activity_essay_correct_details);
      sKeys.put("layout/activity_essay_material_0", com.belrefen.gkapp.R.layout.activity_essay_material);
      sKeys.put("layout/activity_exam_answer_card_0", com.belrefen.gkapp.R.layout.activity_exam_answer_card);
      sKeys.put("layout/activity_exam_contest_0", com.belrefen.gkapp.R.layout.activity_exam_contest);
      sKeys.put("layout/activity_exam_contest_report_0", com.belrefen.gkapp.R.layout.activity_exam_contest_report);
      sKeys.put("layout/activity_exam_entrance_0", com.belrefen.gkapp.R.layout.activity_exam_entrance);
      sKeys.put("layout/activity_exam_info_0", com.belrefen.gkapp.R.layout.activity_exam_info);
      sKeys.put("layout/activity_exam_paper_0", com.belrefen.gkapp.R.layout.activity_exam_paper);
      sKeys.put("layout/activity_exam_point_select_0", com.belrefen.gkapp.R.layout.activity_exam_point_select);
      sKeys.put("layout/activity_exam_rank_0", com.belrefen.gkapp.R.layout.activity_exam_rank);
      sKeys.put("layout/activity_exam_registration_0", com.belrefen.gkapp.R.layout.activity_exam_registration);
      sKeys.put("layout/activity_exam_report_0", com.belrefen.gkapp.R.layout.activity_exam_report);
      sKeys.put("layout/activity_exam_special_note_0", com.belrefen.gkapp.R.layout.activity_exam_special_note);
      sKeys.put("layout/activity_exchange_center_0", com.belrefen.gkapp.R.layout.activity_exchange_center);
      sKeys.put("layout/activity_faq_detail_0", com.belrefen.gkapp.R.layout.activity_faq_detail);
      sKeys.put("layout/activity_faq_search_0", com.belrefen.gkapp.R.layout.activity_faq_search);
      sKeys.put("layout/activity_feedback_create_0", com.belrefen.gkapp.R.layout.activity_feedback_create);
      sKeys.put("layout/activity_feedback_history_0", com.belrefen.gkapp.R.layout.activity_feedback_history);
      sKeys.put("layout/activity_help_feedback_0", com.belrefen.gkapp.R.layout.activity_help_feedback);
      sKeys.put("layout/activity_invite_new_0", com.belrefen.gkapp.R.layout.activity_invite_new);
      sKeys.put("layout/activity_invite_share_0", com.belrefen.gkapp.R.layout.activity_invite_share);
      sKeys.put("layout/activity_live_list_0", com.belrefen.gkapp.R.layout.activity_live_list);
      sKeys.put("layout/activity_login_0", com.belrefen.gkapp.R.layout.activity_login);
      sKeys.put("layout/activity_login_pwd_0", com.belrefen.gkapp.R.layout.activity_login_pwd);
      sKeys.put("layout/activity_main_0", com.belrefen.gkapp.R.layout.activity_main);
      sKeys.put("layout/activity_message_0", com.belrefen.gkapp.R.layout.activity_message);
      sKeys.put("layout/activity_monthly_report_0", com.belrefen.gkapp.R.layout.activity_monthly_report);
      sKeys.put("layout/activity_my_course_0", com.belrefen.gkapp.R.layout.activity_my_course);
      sKeys.put("layout/activity_my_exchange_0", com.belrefen.gkapp.R.layout.activity_my_exchange);
      sKeys.put("layout/activity_order_coupon_0", com.belrefen.gkapp.R.layout.activity_order_coupon);
      sKeys.put("layout/activity_order_details_0", com.belrefen.gkapp.R.layout.activity_order_details);
      sKeys.put("layout/activity_order_list_0", com.belrefen.gkapp.R.layout.activity_order_list);
      // These three keys are put between activity_order_list and activity_paper_collect_list; in a
      // HashMap the order of put calls has no effect on lookups.
      sKeys.put("layout/activity_paying_web_view_0", com.belrefen.gkapp.R.layout.activity_paying_web_view);
      sKeys.put("layout/activity_vip_course_0", com.belrefen.gkapp.R.layout.activity_vip_course);
      sKeys.put("layout/activity_analysis_course_0", com.belrefen.gkapp.R.layout.activity_analysis_course);
      sKeys.put("layout/activity_paper_collect_list_0", com.belrefen.gkapp.R.layout.activity_paper_collect_list);
      sKeys.put("layout/activity_paper_history_0", com.belrefen.gkapp.R.layout.activity_paper_history);
      sKeys.put("layout/activity_play_course_0", com.belrefen.gkapp.R.layout.activity_play_course);
      sKeys.put("layout/activity_reset_pwd_0", com.belrefen.gkapp.R.layout.activity_reset_pwd);
      sKeys.put("layout/activity_score_detail_0", com.belrefen.gkapp.R.layout.activity_score_detail);
      sKeys.put("layout/activity_splash_0", com.belrefen.gkapp.R.layout.activity_splash);
      sKeys.put("layout/activity_take_goods_address_0", com.belrefen.gkapp.R.layout.activity_take_goods_address);
      sKeys.put("layout/activity_test_analytics_0", com.belrefen.gkapp.R.layout.activity_test_analytics);
      sKeys.put("layout/activity_test_paper_0", com.belrefen.gkapp.R.layout.activity_test_paper);
      sKeys.put("layout/activity_test_report_0", com.belrefen.gkapp.R.layout.activity_test_report);
      sKeys.put("layout/activity_use_guide_detail_0", com.belrefen.gkapp.R.layout.activity_use_guide_detail);
      sKeys.put("layout/activity_user_info_0", com.belrefen.gkapp.R.layout.activity_user_info);
      sKeys.put("layout/activity_video_player_0", com.belrefen.gkapp.R.layout.activity_video_player);
      sKeys.put("layout/activity_vip_0", com.belrefen.gkapp.R.layout.activity_vip);
      sKeys.put("layout/activity_vip_open_0", com.belrefen.gkapp.R.layout.activity_vip_open);
      sKeys.put("layout/activity_vip_strengthen_0", com.belrefen.gkapp.R.layout.activity_vip_strengthen);
      sKeys.put("layout/activity_web_view_0", com.belrefen.gkapp.R.layout.activity_web_view);
      sKeys.put("layout/activity_years_list_0", com.belrefen.gkapp.R.layout.activity_years_list);
      sKeys.put("layout/activity_years_report_0", com.belrefen.gkapp.R.layout.activity_years_report);
      sKeys.put("layout/dialog_answer_subject_0", com.belrefen.gkapp.R.layout.dialog_answer_subject);
      sKeys.put("layout/dialog_bottom_note_0", com.belrefen.gkapp.R.layout.dialog_bottom_note);
      sKeys.put("layout/dialog_bottom_share_0", com.belrefen.gkapp.R.layout.dialog_bottom_share);
      sKeys.put("layout/dialog_bottom_strengthen_0", com.belrefen.gkapp.R.layout.dialog_bottom_strengthen);
      sKeys.put("layout/dialog_common_0", com.belrefen.gkapp.R.layout.dialog_common);
      sKeys.put("layout/dialog_common_v2_0", com.belrefen.gkapp.R.layout.dialog_common_v2);
      sKeys.put("layout/dialog_exchange_success_0", com.belrefen.gkapp.R.layout.dialog_exchange_success);
      sKeys.put("layout/dialog_exchange_vip_0", com.belrefen.gkapp.R.layout.dialog_exchange_vip);
      sKeys.put("layout/dialog_invited_user_list_0", com.belrefen.gkapp.R.layout.dialog_invited_user_list);
      sKeys.put("layout/dialog_loading_0", com.belrefen.gkapp.R.layout.dialog_loading);
      sKeys.put("layout/dialog_main_sign_0", com.belrefen.gkapp.R.layout.dialog_main_sign);
      sKeys.put("layout/dialog_multiple_options_0", com.belrefen.gkapp.R.layout.dialog_multiple_options);
      sKeys.put("layout/dialog_picture_selecter_0", com.belrefen.gkapp.R.layout.dialog_picture_selecter);
      sKeys.put("layout/dialog_rule_layout_0", com.belrefen.gkapp.R.layout.dialog_rule_layout);
      sKeys.put("layout/dialog_text_selecter_0", com.belrefen.gkapp.R.layout.dialog_text_selecter);
      sKeys.put("layout/dialog_version_update_0", com.belrefen.gkapp.R.layout.dialog_version_update);
      sKeys.put("layout/footer_live_0", com.belrefen.gkapp.R.layout.footer_live);
      sKeys.put("layout/fragment_answer_card_0", com.belrefen.gkapp.R.layout.fragment_answer_card);
      sKeys.put("layout/fragment_course_details_teacher_0", com.belrefen.gkapp.R.layout.fragment_course_details_teacher);
      sKeys.put("layout/fragment_course_table_time_0", com.belrefen.gkapp.R.layout.fragment_course_table_time);
      sKeys.put("layout/fragment_ebook_list_0", com.belrefen.gkapp.R.layout.fragment_ebook_list);
      sKeys.put("layout/fragment_essay_correct_0", com.belrefen.gkapp.R.layout.fragment_essay_correct);
      sKeys.put("layout/fragment_exam_answer_card_0", com.belrefen.gkapp.R.layout.fragment_exam_answer_card);
      sKeys.put("layout/fragment_home_0", com.belrefen.gkapp.R.layout.fragment_home);
      sKeys.put("layout/fragment_list_coupon_0", com.belrefen.gkapp.R.layout.fragment_list_coupon);
      sKeys.put("layout/fragment_list_order_0", com.belrefen.gkapp.R.layout.fragment_list_order);
      sKeys.put("layout/fragment_list_score_detail_0", com.belrefen.gkapp.R.layout.fragment_list_score_detail);
      sKeys.put("layout/fragment_main_course_0", com.belrefen.gkapp.R.layout.fragment_main_course);
      sKeys.put("layout/fragment_mine_0", com.belrefen.gkapp.R.layout.fragment_mine);
      sKeys.put("layout/fragment_my_essay_correct_0", com.belrefen.gkapp.R.layout.fragment_my_essay_correct);
      sKeys.put("layout/fragment_my_subject_0", com.belrefen.gkapp.R.layout.fragment_my_subject);
      sKeys.put("layout/fragment_paper_history_0", com.belrefen.gkapp.R.layout.fragment_paper_history);
      sKeys.put("layout/fragment_schedule_0", com.belrefen.gkapp.R.layout.fragment_schedule);
      sKeys.put("layout/fragment_strengthen_list_0", com.belrefen.gkapp.R.layout.fragment_strengthen_list);
      sKeys.put("layout/fragment_test_analytics_item_0", com.belrefen.gkapp.R.layout.fragment_test_analytics_item);
      sKeys.put("layout/fragment_test_history_0", com.belrefen.gkapp.R.layout.fragment_test_history);
      sKeys.put("layout/fragment_test_paper_item_0", com.belrefen.gkapp.R.layout.fragment_test_paper_item);
      sKeys.put("layout/fragment_vip_course_0", com.belrefen.gkapp.R.layout.fragment_vip_course);
      sKeys.put("layout/include_analytics_bottom_layout_0", com.belrefen.gkapp.R.layout.include_analytics_bottom_layout);
      sKeys.put("layout/include_analytics_top_layout_0", com.belrefen.gkapp.R.layout.include_analytics_top_layout);
      sKeys.put("layout/include_analytics_view_pager_0", com.belrefen.gkapp.R.layout.include_analytics_view_pager);
      sKeys.put("layout/include_exam_paper_title_0", com.belrefen.gkapp.R.layout.include_exam_paper_title);
      sKeys.put("layout/include_exam_report_countdown_time_0", com.belrefen.gkapp.R.layout.include_exam_report_countdown_time);
      sKeys.put("layout/include_home_middle_0", com.belrefen.gkapp.R.layout.include_home_middle);
      sKeys.put("layout/include_home_point_list_0", com.belrefen.gkapp.R.layout.include_home_point_list);
      sKeys.put("layout/include_home_title_0", com.belrefen.gkapp.R.layout.include_home_title);
      sKeys.put("layout/include_invite_progress_0", com.belrefen.gkapp.R.layout.include_invite_progress);
      sKeys.put("layout/include_mine_head_layout_0", com.belrefen.gkapp.R.layout.include_mine_head_layout);
      sKeys.put("layout/include_monthly_report_basic_info_0", com.belrefen.gkapp.R.layout.include_monthly_report_basic_info);
      sKeys.put("layout/include_monthly_report_data_summarize_0", com.belrefen.gkapp.R.layout.include_monthly_report_data_summarize);
      sKeys.put("layout/include_monthly_report_other_data_0", com.belrefen.gkapp.R.layout.include_monthly_report_other_data);
      sKeys.put("layout/include_paper_middle_layout_0", com.belrefen.gkapp.R.layout.include_paper_middle_layout);
      sKeys.put("layout/include_paper_top_layout_0", com.belrefen.gkapp.R.layout.include_paper_top_layout);
      sKeys.put("layout/include_pending_order_item_0", com.belrefen.gkapp.R.layout.include_pending_order_item);
      sKeys.put("layout/include_question_pause_time_0", com.belrefen.gkapp.R.layout.include_question_pause_time);
      sKeys.put("layout/include_question_sub_title_0", com.belrefen.gkapp.R.layout.include_question_sub_title);
      sKeys.put("layout/include_question_title_0", com.belrefen.gkapp.R.layout.include_question_title);
      sKeys.put("layout/include_report_answer_card_0", com.belrefen.gkapp.R.layout.include_report_answer_card);
      sKeys.put("layout/include_report_header_0", com.belrefen.gkapp.R.layout.include_report_header);
      sKeys.put("layout/include_report_summarize_0", com.belrefen.gkapp.R.layout.include_report_summarize);
      sKeys.put("layout/include_test_paper_item_0", com.belrefen.gkapp.R.layout.include_test_paper_item);
      sKeys.put("layout/include_user_protocol_popup_0", com.belrefen.gkapp.R.layout.include_user_protocol_popup);
      sKeys.put("layout/include_vip_argument_0", com.belrefen.gkapp.R.layout.include_vip_argument);
      sKeys.put("layout/include_vip_course_discount_0", com.belrefen.gkapp.R.layout.include_vip_course_discount);
      sKeys.put("layout/include_vip_ebook_0", com.belrefen.gkapp.R.layout.include_vip_ebook);
      sKeys.put("layout/include_vip_gift_0", com.belrefen.gkapp.R.layout.include_vip_gift);
      sKeys.put("layout/include_vip_goods_0", com.belrefen.gkapp.R.layout.include_vip_goods);
      sKeys.put("layout/include_vip_live_0", com.belrefen.gkapp.R.layout.include_vip_live);
      sKeys.put("layout/include_vip_online_class_0", com.belrefen.gkapp.R.layout.include_vip_online_class);
      sKeys.put("layout/include_vip_strengthen_0", com.belrefen.gkapp.R.layout.include_vip_strengthen);
      sKeys.put("layout/item_address_0", com.belrefen.gkapp.R.layout.item_address);
      sKeys.put("layout/item_answer_card_0", com.belrefen.gkapp.R.layout.item_answer_card);
      sKeys.put("layout/item_article_list_0", com.belrefen.gkapp.R.layout.item_article_list);
      sKeys.put("layout/item_article_relation_point_0", com.belrefen.gkapp.R.layout.item_article_relation_point);
      sKeys.put("layout/item_banner_0", com.belrefen.gkapp.R.layout.item_banner);
      sKeys.put("layout/item_buy_course_gift_0", com.belrefen.gkapp.R.layout.item_buy_course_gift);
      sKeys.put("layout/item_coupon_0", com.belrefen.gkapp.R.layout.item_coupon);
      sKeys.put("layout/item_course_details_tag_0", com.belrefen.gkapp.R.layout.item_course_details_tag);
      sKeys.put("layout/item_course_discount_0", com.belrefen.gkapp.R.layout.item_course_discount);
      sKeys.put("layout/item_course_list_0", com.belrefen.gkapp.R.layout.item_course_list);
      sKeys.put("layout/item_course_player_0", com.belrefen.gkapp.R.layout.item_course_player);
      sKeys.put("layout/item_course_tag_0", com.belrefen.gkapp.R.layout.item_course_tag);
      sKeys.put("layout/item_course_time_tables_0", com.belrefen.gkapp.R.layout.item_course_time_tables);
      sKeys.put("layout/item_dialog_strengthen_0", com.belrefen.gkapp.R.layout.item_dialog_strengthen);
      sKeys.put("layout/item_ebook_0", com.belrefen.gkapp.R.layout.item_ebook);
      sKeys.put("layout/item_ebook_type_0", com.belrefen.gkapp.R.layout.item_ebook_type);
      sKeys.put("layout/item_essay_correct_0", com.belrefen.gkapp.R.layout.item_essay_correct);
      sKeys.put("layout/item_essay_material_0", com.belrefen.gkapp.R.layout.item_essay_material);
      sKeys.put("layout/item_essay_material_header_0", com.belrefen.gkapp.R.layout.item_essay_material_header);
      sKeys.put("layout/item_exam_answer_card_0", com.belrefen.gkapp.R.layout.item_exam_answer_card);
      sKeys.put("layout/item_exam_contest_0", com.belrefen.gkapp.R.layout.item_exam_contest);
      sKeys.put("layout/item_exam_paper_point_0", com.belrefen.gkapp.R.layout.item_exam_paper_point);
      sKeys.put("layout/item_exam_point_layout_0", com.belrefen.gkapp.R.layout.item_exam_point_layout);
      sKeys.put("layout/item_exam_point_layout2_0", com.belrefen.gkapp.R.layout.item_exam_point_layout2);
      sKeys.put("layout/item_exam_point_layout3_0", com.belrefen.gkapp.R.layout.item_exam_point_layout3);
      sKeys.put("layout/item_exam_point_select_0", com.belrefen.gkapp.R.layout.item_exam_point_select);
      sKeys.put("layout/item_exam_rank_0", com.belrefen.gkapp.R.layout.item_exam_rank);
      sKeys.put("layout/item_exchange_center_inviolable_0", com.belrefen.gkapp.R.layout.item_exchange_center_inviolable);
      sKeys.put("layout/item_faq_detail_0", com.belrefen.gkapp.R.layout.item_faq_detail);
      sKeys.put("layout/item_feedback_history_0", com.belrefen.gkapp.R.layout.item_feedback_history);
      // item_feedback_img_select maps to its resource id here like any other layout; only its
      // internal id of 225 sets it apart from its neighbours.
      sKeys.put("layout/item_feedback_img_select_0", com.belrefen.gkapp.R.layout.item_feedback_img_select);
      sKeys.put("layout/item_invitation_layout_0", com.belrefen.gkapp.R.layout.item_invitation_layout);
      sKeys.put("layout/item_invited_layout_0", com.belrefen.gkapp.R.layout.item_invited_layout);
      sKeys.put("layout/item_learn_task_0", com.belrefen.gkapp.R.layout.item_learn_task);
      sKeys.put("layout/item_live_0", com.belrefen.gkapp.R.layout.item_live);
      sKeys.put("layout/item_main_course_details_0", com.belrefen.gkapp.R.layout.item_main_course_details);
      sKeys.put("layout/item_main_sign_days_0", com.belrefen.gkapp.R.layout.item_main_sign_days);
      sKeys.put("layout/item_my_exchange_0", com.belrefen.gkapp.R.layout.item_my_exchange);
      sKeys.put("layout/item_my_message_0", com.belrefen.gkapp.R.layout.item_my_message);
      sKeys.put("layout/item_nromal_player_speed_0", com.belrefen.gkapp.R.layout.item_nromal_player_speed);
      sKeys.put("layout/item_order_0", com.belrefen.gkapp.R.layout.item_order);
      sKeys.put("layout/item_paper_history_0", com.belrefen.gkapp.R.layout.item_paper_history);
      sKeys.put("layout/item_player_speed_0", com.belrefen.gkapp.R.layout.item_player_speed);
      sKeys.put("layout/item_question_answer_0", com.belrefen.gkapp.R.layout.item_question_answer);
      sKeys.put("layout/item_schedule_course_0", com.belrefen.gkapp.R.layout.item_schedule_course);
      sKeys.put("layout/item_schedule_exam_0", com.belrefen.gkapp.R.layout.item_schedule_exam);
      sKeys.put("layout/item_score_detail_0", com.belrefen.gkapp.R.layout.item_score_detail);
      sKeys.put("layout/item_select_subject_0", com.belrefen.gkapp.R.layout.item_select_subject);
      sKeys.put("layout/item_selector_picture_0", com.belrefen.gkapp.R.layout.item_selector_picture);
      sKeys.put("layout/item_strengthen_child_0", com.belrefen.gkapp.R.layout.item_strengthen_child);
      sKeys.put("layout/item_strengthen_root_0", com.belrefen.gkapp.R.layout.item_strengthen_root);
      sKeys.put("layout/item_teacher_avatar_0", com.belrefen.gkapp.R.layout.item_teacher_avatar);
      sKeys.put("layout/item_teacher_synopsis_0", com.belrefen.gkapp.R.layout.item_teacher_synopsis);
      sKeys.put("layout/item_test_history_0", com.belrefen.gkapp.R.layout.item_test_history);
      sKeys.put("layout/item_use_guide_0", com.belrefen.gkapp.R.layout.item_use_guide);
      sKeys.put("layout/item_vip_course_0", com.belrefen.gkapp.R.layout.item_vip_course);
      sKeys.put("layout/item_vip_course_discount_0", com.belrefen.gkapp.R.layout.item_vip_course_discount);
      sKeys.put("layout/item_vip_goods_0", com.belrefen.gkapp.R.layout.item_vip_goods);
      sKeys.put("layout/item_vip_live_0", com.belrefen.gkapp.R.layout.item_vip_live);
      sKeys.put("layout/item_vip_online_class_0", com.belrefen.gkapp.R.layout.item_vip_online_class);
      sKeys.put("layout/toast_layout_0", com.belrefen.gkapp.R.layout.toast_layout);
      sKeys.put("layout/view_paper_gesture_prompt_0", com.belrefen.gkapp.R.layout.view_paper_gesture_prompt);
      sKeys.put("layout/wechat_login_layout_0", com.belrefen.gkapp.R.layout.wechat_login_layout);
      sKeys.put("layout/activity_connection_teacher_0", com.belrefen.gkapp.R.layout.activity_connection_teacher);
      sKeys.put("layout/activity_paper_collect_0", com.belrefen.gkapp.R.layout.activity_paper_collect);
      sKeys.put("layout/fragment_course_details_synopsis_0", com.belrefen.gkapp.R.layout.fragment_course_details_synopsis);
      // The last four keys mirror the last four puts in INTERNAL_LAYOUT_ID_LOOKUP, the layouts
      // with internal ids 198, 202, 210 and 211.
      sKeys.put("layout/dialog_course_menber_buy_0", com.belrefen.gkapp.R.layout.dialog_course_menber_buy);
    }
  }
}
