package com.belrefen.gkapp;

import com.belrefen.gkapp.dialog.OptionsDialogComponent;
import com.belrefen.gkapp.dialog.CustomDialogComponent;
import com.belrefen.gkapp.ui.login.ResetPwdActivityComponent;
import com.belrefen.gkapp.ui.web.DocWebViewActivity_GeneratedInjector;
import com.belrefen.gkapp.ui.web.WebViewActivity_GeneratedInjector;

import dagger.hilt.android.internal.modules.ApplicationContextModule;

import javax.inject.Singleton;

/**
 * Holds the component tree as nested types; each screen-specific injector interface is attached by
 * listing it in the implements clause of the component for its scope.
 */
public final class HiltComponents {
  /**
   * Only a container for nested types; it is never instantiated.
   */
  private HiltComponents() {
  }

  @h.k_2
  @h.l.f.k.e_2
  public abstract static class ViewWithFragmentComponent implements h.l.f.f.g_2, h.l.h.b {
    @h.k_2.a
    interface Builder extends h.l.f.g.a.f_2 {
    }
  }

  @h.k_2
  @h.l.f.k.e_2
  public abstract static class ViewComponent implements com.belrefen.gkapp.widgets.webview.GkDocWebViewInjector, h.l.f.f.f_2, h.l.h.b {
    @h.k_2.a
    interface Builder extends h.l.f.g.a.e_2 {
    }
  }

  @h.k_2
  @h.l.f.k.d
  public abstract static class ServiceComponent implements h.l.f.f.e_2, h.l.h.b {
    @h.k_2.a
    interface Builder extends h.l.f.g.a.d {
    }
  }

  /**
   * Created from ActivityComponent through FragmentComponentBuilderModule; it lists the builder
   * module for views inside fragments.
   */
  @h.k_2(
      modules = {
          ViewWithFragmentComponentBuilderModule.class,
          h.l.f.g.b.c_2.d.class
      }
  )
  @h.l.f.k.c_2
  public abstract static class FragmentComponent implements com.belrefen.gkapp.dialog.ShareDialogComponent,
      com.belrefen.gkapp.dialog.ActionDialogComponent, OptionsDialogComponent, CustomDialogComponent,
      com.belrefen.gkapp.ui.course.details.CourseDetailsFragmentComponent,
      com.belrefen.gkapp.ui.course.details.tabletime.CourseTableTimeComponent,
      com.belrefen.gkapp.ui.course.details.teacher.CourseTeacherComponent,
      com.belrefen.gkapp.ui.essay.ExamFragmentComponent,
      com.belrefen.gkapp.ui.tabs.fragments.TabListFragmentComponent,
      com.belrefen.gkapp.ui.tabs.fragments.TabPageFragmentComponent,
      com.belrefen.gkapp.ui.exam.answercard.ExamAnswerCardFragmentComponent,
      com.belrefen.gkapp.ui.exam.paper.ExamPaperFragmentComponent,
      com.belrefen.gkapp.ui.home.HomeFragmentComponent,
      com.belrefen.gkapp.ui.home.collect.paper.CollectPaperFragmentComponent,
      com.belrefen.gkapp.ui.home.history.paper.PaperHistoryFragmentComponent,
      com.belrefen.gkapp.ui.home.history.test.TestHistoryFragmentComponent,
      com.belrefen.gkapp.ui.home.study.StudyPaperItemFragmentComponent,
      com.belrefen.gkapp.ui.mine.MineFragmentComponent,
      com.belrefen.gkapp.ui.mine.course.MainCourseFragmentComponent,
      com.belrefen.gkapp.ui.mine.score.ScoreDetailFragmentComponent,
      com.belrefen.gkapp.ui.order.coupon.OrderCouponFragmentComponent,
      com.belrefen.gkapp.ui.order.list.OrderListFragmentComponent,
      com.belrefen.gkapp.ui.schedule.ScheduleComponent,
      com.belrefen.gkapp.ui.test.analytics.TestAnalyticsFragmentComponent,
      com.belrefen.gkapp.ui.test.answercard.AnswerCardFragmentComponent,
      com.belrefen.gkapp.ui.test.paper.TestPaperItemFragmentComponent,
      com.belrefen.gkapp.ui.vip.course.VipCourseFragmentComponent,
      com.belrefen.gkapp.ui.vip.ebook.EbookFragmentComponent,
      com.belrefen.gkapp.ui.vip.strengthen.VipStrengthenFragmentComponent,
      com.belrefen.gkapp.ui.yearspaper.card.YearsAnswerCardFragmentComponent,
      com.belrefen.gkapp.ui.yearspaper.paper.YearsPaperItemFragmentComponent,
      h.l.f.f.d, h.l.f.g.b.c_2.c_3, h.l.f.g.c.i_2.c_2, h.l.h.b {
    // The nested Builder is what FragmentComponentBuilderModule binds; each component's Builder
    // follows this pattern.
    @h.k_2.a
    interface Builder extends h.l.f.g.a.c_2 {
    }
  }

  /**
   * Root of the tree, marked Singleton; it implements AppComponent, so injectApp runs here, and it
   * receives the ApplicationContextModule that Hilt_App builds with the App.
   */
  @h.d(
      modules = {
          AppModule.class,
          ActivityRetainedComponentBuilderModule.class,
          ServiceComponentBuilderModule.class,
          ApplicationContextModule.class,
          g.h.b.c_2.class
      }
  )
  @Singleton
  public abstract static class ApplicationComponent implements AppComponent, h.l.f.f.c_2, h.l.f.g.c.g_2,
      h.l.f.g.c.h_2.a, h.l.h.b {
  }

  /**
   * Child of ApplicationComponent; it lists ActivityComponentBuilderModule, giving the chain
   * application, activity-retained, activity, then fragment or view, then view-with-fragment.
   */
  @h.k_2(
      modules = ActivityComponentBuilderModule.class
  )
  @h.l.f.k.a
  public abstract static class ActivityRetainedComponent implements h.l.f.f.b, h.l.f.g.c.a.a_2, h.l.h.b {
    @h.k_2.a
    interface Builder extends h.l.f.g.a.b {
    }
  }

  /**
   * Lists the builder modules for fragments and views, so both are created under an activity.
   */
  @h.k_2(
      modules = {
          FragmentComponentBuilderModule.class,
          ViewComponentBuilderModule.class,
          h.l.f.g.b.c_2.b.class,
          dagger.hilt.android.internal.modules.e_2.class
      }
  )
  @h.l.f.k.b
  public abstract static class ActivityComponent implements com.belrefen.gkapp.ui.MainActivityComponent,
      com.belrefen.gkapp.ui.address.AddAddressActivityComponent,
      com.belrefen.gkapp.ui.address.AddressActivityComponent,
      com.belrefen.gkapp.ui.advert.AdvertisementComponent,
      com.belrefen.gkapp.ui.course.details.CourseDetailsComponent,
      com.belrefen.gkapp.ui.course.home.MyCourseActivityComponent,
      com.belrefen.gkapp.ui.course.order.CreateOrderComponent,
      com.belrefen.gkapp.ui.course.play.PlayCourseComponent,
      com.belrefen.gkapp.ui.essay.activity.EssayCorrectComponent,
      com.belrefen.gkapp.ui.essay.activity.EssayCorrectDetailsComponent,
      com.belrefen.gkapp.ui.essay.activity.EssayMaterialComponent,
      com.belrefen.gkapp.ui.exam.analytics.ExamAnalyticsActivityComponent,
      com.belrefen.gkapp.ui.exam.answercard.ExamAnswerCardActivityComponent,
      com.belrefen.gkapp.ui.exam.contest.ExamContestActivityComponent,
      com.belrefen.gkapp.ui.exam.contest.report.ExamContestReportComponent,
      com.belrefen.gkapp.ui.exam.entrance.ExamEntranceComponent,
      com.belrefen.gkapp.ui.exam.paper.ExamPaperComponent,
      com.belrefen.gkapp.ui.exam.rank.ExamRankComponent,
      com.belrefen.gkapp.ui.exam.registration.ExamRegistrationComponent,
      com.belrefen.gkapp.ui.exam.report.ExamReportComponent,
      com.belrefen.gkapp.ui.exam.specialnote.ExamSpecialNoteComponent,
      com.belrefen.gkapp.ui.home.collect.PaperCollectListComponent,
      com.belrefen.gkapp.ui.home.collect.paper.CollectPaperActivityComponent,
      com.belrefen.gkapp.ui.home.history.PaperHistoryActivityComponent,
      com.belrefen.gkapp.ui.login.LoginComponent,
      com.belrefen.gkapp.ui.login.LoginByPwdActivityComponent, ResetPwdActivityComponent,
      com.belrefen.gkapp.ui.mine.about.AboutUsActivityComponent,
      com.belrefen.gkapp.ui.mine.examinfo.ExamInfoActivityComponent,
      com.belrefen.gkapp.ui.mine.feedback.FeedbackActivityComponent,
      com.belrefen.gkapp.ui.mine.feedback.create.FeedbackCreateActivityComponent,
      com.belrefen.gkapp.ui.mine.feedback.detail.FaqDetailActivityComponent,
      com.belrefen.gkapp.ui.mine.feedback.detail.UseGuideDetailActivityComponent,
      com.belrefen.gkapp.ui.mine.feedback.history.FeedbackHistoryComponent,
      com.belrefen.gkapp.ui.mine.feedback.search.FaqSearchComponent,
      com.belrefen.gkapp.ui.mine.invite.InviteNewComponent,
      com.belrefen.gkapp.ui.mine.invite.InviteShareComponent,
      com.belrefen.gkapp.ui.mine.message.MessageActivityComponent,
      com.belrefen.gkapp.ui.mine.pointselect.ExamPointSelectActivityComponent,
      com.belrefen.gkapp.ui.mine.score.ScoreDetailActivityComponent,
      com.belrefen.gkapp.ui.mine.score.exchange.ExchangeCenterComponent,
      com.belrefen.gkapp.ui.mine.score.exchange.MyExchangeComponent,
      com.belrefen.gkapp.ui.mine.userinfo.UserInfoComponent,
      com.belrefen.gkapp.ui.mine.userinfo.nickname.ChangeNickNameComponent,
      com.belrefen.gkapp.ui.order.coupon.OrderCouponActivityComponent,
      com.belrefen.gkapp.ui.order.detail.OrderDetailsActivityComponent,
      com.belrefen.gkapp.ui.order.list.OrderListActivityComponent,
      com.belrefen.gkapp.ui.order.paying.PayingWebViewComponent,
      com.belrefen.gkapp.ui.player.activity.VideoPlayerComponent,
      com.belrefen.gkapp.ui.schedule.article.ArticleDetailComponent,
      com.belrefen.gkapp.ui.schedule.article.ArticleListComponent,
      com.belrefen.gkapp.ui.schedule.calendar.CalendarComponent,
      com.belrefen.gkapp.ui.schedule.report.MonthlyReportComponent,
      com.belrefen.gkapp.ui.splash.SplashActivityComponent,
      com.belrefen.gkapp.ui.test.analytics.TestAnalyticsActivityComponent,
      com.belrefen.gkapp.ui.test.answercard.AnswerCardActivityComponent,
      com.belrefen.gkapp.ui.test.paper.TestPaperActivityComponent,
      com.belrefen.gkapp.ui.test.report.TestReportComponent,
      com.belrefen.gkapp.ui.vip.VipComponent,
      com.belrefen.gkapp.ui.vip.course.VipCourseComponent,
      com.belrefen.gkapp.ui.vip.discount.CourseDiscountActivityComponent,
      com.belrefen.gkapp.ui.vip.ebook.EbookActivityComponent,
      com.belrefen.gkapp.ui.vip.live.LiveListActivityComponent,
      com.belrefen.gkapp.ui.vip.open.VipOpenActivityComponent,
      com.belrefen.gkapp.ui.vip.strengthen.VipStrengthenActivityComponent,
      DocWebViewActivity_GeneratedInjector, WebViewActivity_GeneratedInjector,
      com.belrefen.gkapp.ui.yearspaper.analytics.YearsAnalyticsActivity_GeneratedInjector,
      com.belrefen.gkapp.ui.yearspaper.card.YearsAnswerCardActivityComponent,
      com.belrefen.gkapp.ui.yearspaper.list.YearsListPaperActivityComponent,
      com.belrefen.gkapp.ui.yearspaper.paper.YearsPaperActivityComponent,
      com.belrefen.gkapp.ui.yearspaper.report.YearsReportComponent,
      h.l.f.f.a, h.l.f.g.b.c_2.a, h.l.f.g.c.f_2.a, h.l.f.g.c.i_2.b, h.l.h.b {
    @h.k_2.a
    interface Builder extends h.l.f.g.a.a {
    }
  }

  /**
   * Each builder module binds one component's nested Builder to the supertype that Builder
   * extends, so a parent that asks for that supertype receives this Builder.
   */
  @h.h_2(subcomponents = ViewWithFragmentComponent.class)
  @h.l.i.b
  interface ViewWithFragmentComponentBuilderModule {
    @h.a
    h.l.f.g.a.f_2 bind(ViewWithFragmentComponent.Builder builder);
  }

  @h.h_2(subcomponents = ViewComponent.class)
  @h.l.i.b
  interface ViewComponentBuilderModule {
    @h.a
    h.l.f.g.a.e_2 bind(ViewComponent.Builder builder);
  }

  @h.h_2(subcomponents = ServiceComponent.class)
  @h.l.i.b
  interface ServiceComponentBuilderModule {
    @h.a
    h.l.f.g.a.d bind(ServiceComponent.Builder builder);
  }

  @h.h_2(subcomponents = FragmentComponent.class)
  @h.l.i.b
  interface FragmentComponentBuilderModule {
    @h.a
    h.l.f.g.a.c_2 bind(FragmentComponent.Builder builder);
  }

  @h.h_2(subcomponents = ActivityRetainedComponent.class)
  @h.l.i.b
  interface ActivityRetainedComponentBuilderModule {
    @h.a
    h.l.f.g.a.b bind(ActivityRetainedComponent.Builder builder);
  }

  @h.h_2(subcomponents = ActivityComponent.class)
  @h.l.i.b
  interface ActivityComponentBuilderModule {
    @h.a
    h.l.f.g.a.a bind(ActivityComponent.Builder builder);
  }
}
