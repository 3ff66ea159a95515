/*
 * A request checks each permission and answers true at once when none is missing. Otherwise it
 * adds a headless PermissionFragment, which asks the system for the missing permissions and emits
 * one answer through its AsyncSubject. Requester's three request methods all end in request. The
 * dialog stands apart: its OK button calls openAppSettings of the utils AppUtils.
 */
package com.garbenor.commonsdk.permission;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import io.reactivex.Observable;
import io.reactivex.subjects.AsyncSubject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Runtime permissions of the modules: a request answers true once every permission asked for is
 * granted (at once when they already are), false when one is refused; a refusal can be explained
 * with a dialog that leads to the app's settings.
 */
public final class AppUtils {

    private AppUtils() {
    }

    public static Requester with(Activity activity) {
        return new Requester(activity);
    }

    /**
     * Tells why the permission is needed, with a way to the app's settings.
     */
    public static void showPermissionDeniedDialog(Activity activity, String message) {
        // Nothing is shown for a null or finishing activity, and the caller gets no sign of this.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setMessage(message)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok,
                        (dialog, which) -> com.garbenor.commonsdk.utils.AppUtils.openAppSettings(activity))
                .show();
    }

    public static final class Requester {
        private final Activity activity;

        Requester(Activity activity) {
            this.activity = activity;
        }

        public Observable<Boolean> request(String... names) {
            // Only names not yet granted are asked for. With a null activity every name counts as
            // missing, so a non-empty request answers false, while an empty one answers true.
            List<String> missing = new ArrayList<>();
            for (String name : names) {
                if (activity == null || ContextCompat.checkSelfPermission(activity, name) != PackageManager.PERMISSION_GRANTED) {
                    missing.add(name);
                }
            }
            if (missing.isEmpty()) {
                return Observable.just(true);
            }
            // A plain Activity has no support fragment manager to host the fragment, so the
            // request answers false without asking.
            if (!(activity instanceof FragmentActivity)) {
                return Observable.just(false);
            }
            // The names go into the arguments because the fragment launches the request from its
            // own onCreate.
            PermissionFragment fragment = new PermissionFragment();
            Bundle arguments = new Bundle();
            arguments.putStringArray(PermissionFragment.NAMES, missing.toArray(new String[0]));
            fragment.setArguments(arguments);
            ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction().add(fragment, null).commitNow();
            // commitNow adds the fragment synchronously. The subject emits only after completing
            // and replays the answer to later subscribers.
            return fragment.result;
        }

        public Observable<Boolean> requestPermission(String... names) {
            return request(names);
        }

        /**
         * Flattens the groups in order; for example, STORAGE plus CAMERA makes one request for
         * three names.
         */
        public Observable<Boolean> requestPermissions(String[]... groups) {
            List<String> names = new ArrayList<>();
            for (String[] group : groups) {
                names.addAll(Arrays.asList(group));
            }
            return request(names.toArray(new String[0]));
        }
    }

    /**
     * Asks the system once for the permissions in its arguments, answers, and leaves.
     */
    public static final class PermissionFragment extends Fragment {
        static final String NAMES = "names";
        final AsyncSubject<Boolean> result = AsyncSubject.create();
        /**
         * Registered in a field initializer, before onCreate, as registerForActivityResult
         * requires.
         */
        private final ActivityResultLauncher<String[]> launcher = registerForActivityResult(
                new ActivityResultContracts.RequestMultiplePermissions(), granted -> {
                    // True only for a non-empty map with no false in it. An empty map, as a
                    // cancelled request gives, counts as refused.
                    result.onNext(!granted.isEmpty() && !granted.containsValue(false));
                    result.onComplete();
                    // Allowing state loss avoids an exception when the answer arrives after the
                    // activity saved its state.
                    getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                });

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            launcher.launch(requireArguments().getStringArray(NAMES));
        }
    }
}
