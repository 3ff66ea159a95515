/*
 * Debug screen that hosts extra fragments supplied by a DebugService, which is looked up through
 * Router under "/commonsdk/debug". When the base class calls registerView, addFragmentContainers
 * fetches the fragment list. It then creates one full-width FrameLayout per entry inside llExtra
 * and places a new instance of each fragment into its container. The layout and the viewModel
 * binding variable come from initContentView and initVariableId.
 */
package com.garbenor.commonsdk.feature.debug.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.belrefen.commonlib.commonutil.mainutil.EmptyUtils;
import com.garbenor.commonsdk.BindingIds;
import com.garbenor.commonsdk.R;
import com.garbenor.commonsdk.debug.service.DebugService;
import com.garbenor.commonsdk.router.Router;
import com.garbenor.commonsdk.feature.debug.vm.DebugViewModel;
import com.garbenor.commonsdk.databinding.DebugActivityBinding;
import com.garbenor.commonsdk.view.BaseActivity;

import java.util.List;

public class DebugActivity extends BaseActivity<DebugActivityBinding, DebugViewModel> {
  /**
   * 获取构造好的Fragment
   */
  private List<Fragment> loadFragments() {
    DebugService service = Router.getService(DebugService.class, "/commonsdk/debug");
    if (service != null) {
      return service.getFragments();
    }
    // A null list makes addFragmentContainers leave the screen unchanged.
    return null;
  }

  private Fragment freshCopy(Fragment fragment) {
    // Copies the arguments bundle so the new fragment does not share it with the listed one;
    // fragments without arguments get null.
    Bundle args = fragment.getArguments() == null ? null : new Bundle(fragment.getArguments());
    // Creates a new instance by class name through the no-argument constructor, so the activity
    // attaches only these copies, not the listed objects.
    return Fragment.instantiate(this, fragment.getClass().getName(), args);
  }

  public static void start(Context context) {
    Intent intent = new Intent(context, DebugActivity.class);
    // NEW_TASK lets start be called with a non-Activity context such as the application.
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    context.startActivity(intent);
  }

  @Override
  protected int initContentView(Bundle bundle) {
    return R.layout.commonsdk_activity_debug;
  }

  @Override
  protected int initVariableId() {
    return BindingIds.viewModel;
  }

  /**
   * 添加fragment的布局
   */
  private void addFragmentContainers() {
    List<Fragment> fragments = loadFragments();
    // Returns before clearing llExtra when there is no service or no fragments, so the existing
    // views remain.
    if (EmptyUtils.isEmpty(fragments)) {
      return;
    }
    // Clearing first means a repeated call rebuilds the containers instead of adding a second set.
    binding.llExtra.removeAllViews();

    for (int i = 0; i < fragments.size(); i++) {
      FrameLayout frameLayout = new FrameLayout(this);
      // Ids 1 to n give each container a distinct target for replace; for three fragments the ids
      // are 1, 2 and 3.
      frameLayout.setId(i + 1);
      LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
          ViewGroup.LayoutParams.MATCH_PARENT,
          ViewGroup.LayoutParams.WRAP_CONTENT);
      frameLayout.setLayoutParams(layoutParams);
      binding.llExtra.addView(frameLayout);

      // Each fragment gets its own transaction; the container is already in llExtra before the
      // commit runs.
      getSupportFragmentManager()
          .beginTransaction()
          .replace(frameLayout.getId(), freshCopy(fragments.get(i)))
          .commit();
    }

  }

  @Override
  public void registerView() {
    super.registerView();

    addFragmentContainers();
  }
}
