package dagger.hilt.android.optional;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.migration.InjectedByHilt;
import dagger.hilt.internal.Preconditions;

/**
 * Checks whether an optionally injected android entry point has been injected.
 */
public final class OptionalInjectCheck {
  /**
   * Static-only utility; the private constructor blocks instantiation.
   */
  private OptionalInjectCheck() {}

  /**
   * Shared by every overload. A null instance, or one not implementing OptionalInjectable, is
   * rejected before the cast below, and the message names the offending class.
   */
  private static boolean checkOptionalInjected(@NonNull Object instance) {
    Preconditions.checkNotNull(instance);
    Preconditions.checkArgument(
        instance instanceof InjectedByHilt,
        "'%s' is not an optionally injected android entry point. "
            + "Check that you have annotated the class with both @AndroidEntryPoint "
            + "and @OptionalInject.",
        instance.getClass());

    InjectedByHilt optionalEarlyEntryPoint = (InjectedByHilt) instance;
    return optionalEarlyEntryPoint.wasInjectedByHilt();
  }

  /** Returns whether the given service is optionally injected. */
  public static boolean isInjected(@NonNull Service service) {
    // The typed overloads limit callers at compile time to these five Android types.
    return checkOptionalInjected(service);
  }

  /** Returns whether the given broadcast receiver is optionally injected. */
  public static boolean isInjected(@NonNull BroadcastReceiver receiver) {
    return checkOptionalInjected(receiver);
  }

  /** Returns whether the given view is optionally injected. */
  public static boolean isInjected(@NonNull View view) {
    return checkOptionalInjected(view);
  }

  /** Returns whether the given activity is optionally injected. */
  public static boolean isInjected(@NonNull ComponentActivity activity) {
    return checkOptionalInjected(activity);
  }

  /** Returns whether the given fragment is optionally injected. */
  public static boolean isInjected(@NonNull Fragment fragment) {
    return checkOptionalInjected(fragment);
  }
}
