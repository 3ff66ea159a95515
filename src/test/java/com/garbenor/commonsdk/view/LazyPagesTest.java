/*
 * Adds fragments to a Robolectric FragmentActivity in the hidden state, then toggles them with
 * showAgain and counts initData calls through each subclass's loads field. LazyPage checks three
 * things: the first show loads, a repeat show does not, and setForceLoad(true) makes the next show
 * load again. VmPage checks that the first show loads, and that the empty view's button loads
 * again once the view model's refresh event is set to null.
 */
package com.garbenor.commonsdk.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.garbenor.commonsdk.R;
import com.garbenor.commonsdk.databinding.PageBinding;
import com.garbenor.commonsdk.vm.BaseViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The lazy pages load their data once their view exists and they are shown, not before.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LazyPagesTest {

    /**
     * Both pages share one layout and use variable id 0. loads counts initData calls and is
     * incremented before super.initData runs.
     */
    public static class LazyPage extends LazyLoadFragment<PageBinding, BaseViewModel> {
        int loads;

        @Override
        public int initContentView() {
            return R.layout.commonsdk_layout_page;
        }

        @Override
        public int initVariableId() {
            return 0;
        }

        @Override
        public void initData() {
            loads++;
            super.initData();
        }
    }

    public static class VmPage extends BaseVmFragment<PageBinding, BaseViewModel> {
        int loads;

        @Override
        public int getLayoutId() {
            return R.layout.commonsdk_layout_page;
        }

        @Override
        public int getVariableId() {
            return 0;
        }

        @Override
        public void initData() {
            loads++;
            super.initData();
        }
    }

    /**
     * Built with setup, so the activity is already resumed when fragments are committed into
     * android.R.id.content.
     */
    private final FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    private final FragmentManager fm = activity.getSupportFragmentManager();

    @Test
    public void aLazyPageLoadsWhenFirstShownAndAgainOnlyWhenForced() {
        LazyPage page = new LazyPage();
        // Added hidden, so no load has happened yet and loads stays 0.
        fm.beginTransaction().add(android.R.id.content, page).hide(page).commitNow();
        assertEquals(0, page.loads);

        showAgain(page);
        assertEquals(1, page.loads);
        showAgain(page);
        assertEquals(1, page.loads);

        page.setForceLoad(true);
        showAgain(page);
        assertEquals(2, page.loads);
    }

    @Test
    public void aViewModelPageLoadsWhenShownAndItsEmptyViewLoadsAgain() {
        VmPage page = new VmPage();
        fm.beginTransaction().add(android.R.id.content, page).hide(page).commitNow();
        assertEquals(0, page.loads);
        showAgain(page);
        assertEquals(1, page.loads);

        // The view model reports no data: the empty view stands in the page's place, and its
        // button loads again.
        page.viewModel.UIChangeEvent().refreshEvent().setNullValue();
        View retry = activity.getWindow().getDecorView().findViewById(R.id.empty_view_button);
        assertNotNull(retry);
        // Clicking the empty view's button runs initData once more, which brings loads to 2.
        retry.performClick();
        assertEquals(2, page.loads);
    }

    /**
     * Hides and then shows the page, committing each step synchronously. A page that is already
     * shown therefore passes through the hidden state and gets a fresh show.
     */
    private void showAgain(Fragment page) {
        fm.beginTransaction().hide(page).commitNow();
        fm.beginTransaction().show(page).commitNow();
    }
}
