/*
 * Holds the state behind the debug screen: the selected network environment level and the commands
 * its radio group and clear-cache control invoke. initData loads the stored level from DebugEnv
 * into netEnvironment. A checked radio button id flows through netCheckedCommand, which updates
 * the observable, saves the level to DebugEnv and posts a Level event on the default EventBus.
 */
package com.garbenor.commonsdk.feature.debug.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableInt;

import com.belrefen.commonlib.commonutil.mainutil.Utils;
import com.belrefen.commonlib.log.Logger;
import com.garbenor.commonsdk.R;
import com.garbenor.commonsdk.debug.model.Level;
import com.garbenor.commonsdk.init.DebugEnv;
import com.garbenor.commonsdk.command.Action;
import com.garbenor.commonsdk.command.Command;
import com.garbenor.commonsdk.command.Consumer;
import com.garbenor.commonsdk.utils.AppUtils;
import com.garbenor.commonsdk.vm.BaseViewModel;

import org.greenrobot.eventbus.EventBus;

public class DebugViewModel extends BaseViewModel {
  private static final String TAG = "DebugViewModel";

  /**
   * 网络环境
   */
  public ObservableInt netEnvironment = new ObservableInt(0);

  /**
   * 网络环境修改
   */
  public Command<Integer> netCheckedCommand = new Command<>(new Consumer<Integer>() {
    // Maps the checked radio button id to level 0, 1 or 2; for example, the pre button writes 1 to
    // the observable, to DebugEnv and to the posted Level.
    @Override
    public void accept(Integer integer) {
      // 正式环境
      if (integer == R.id.rb_url_net_product) {
        netEnvironment.set(0);
        DebugEnv.setEnv(0);
        EventBus.getDefault().post(new Level(0));
      } else if (integer == R.id.rb_url_net_pre) {
        // 预发布环境
        netEnvironment.set(1);
        DebugEnv.setEnv(1);
        EventBus.getDefault().post(new Level(1));
      } else if (integer == R.id.rb_url_net_t) {
        // T环境
        netEnvironment.set(2);
        DebugEnv.setEnv(2);
        EventBus.getDefault().post(new Level(2));
      } else {
        // Unknown ids are only logged; the observable and DebugEnv keep their previous level.
        Logger.tag(TAG).log("netDebugChecked#radioButtonId " + integer);
      }
    }
  });

  /**
   * 清除缓存命令
   */
  public Command<Void> clearCacheCommand = new Command<>(new Action() {
    @Override
    public void call() {
      // Uses the application instance from Utils rather than the one passed to this ViewModel.
      AppUtils.clearCache(Utils.getApp());
    }
  });

  public DebugViewModel(@NonNull Application application) {
    super(application);
  }

  @Override
  public void initData() {
    super.initData();

    // Loads the saved level so the screen starts from it rather than from the field's initial 0.
    int level = DebugEnv.getEnv();
    netEnvironment.set(level);
  }
}
