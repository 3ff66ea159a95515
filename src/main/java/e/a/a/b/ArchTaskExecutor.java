package e.a.a.b;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import java.util.concurrent.Executor;

/**
 * Realization of {@link c_2} that can delegate executable instruction
 * to another {@link c_2}.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public class ArchTaskExecutor extends c_2 {

    /**
     * Looks up the delegate on every call, so a later h() also redirects executors already handed
     * out.
     */
    @NonNull
    private static final Executor d = new Executor() {
        @Override
        public void execute(Runnable command) {
            f().d(command);
        }
    };
    @NonNull
    private static final Executor e_4 = new Executor() {
        @Override
        public void execute(Runnable command) {
            f().a(command);
        }
    };

    /**
     * volatile so the double-checked creation in f() publishes a fully built instance.
     */
    private static volatile ArchTaskExecutor c;


    /**
     * Default delegate; a_4 falls back to it whenever h() receives null.
     */
    @NonNull
    private c_2 b = new b();
    @NonNull
    private c_2 a_4 = b;

    private ArchTaskExecutor() {
    }

    /**
     * Returns an {@link Executor} that hands its tasks to {@link #a(Runnable)}.
     */
    @NonNull
    public static Executor e() {
        return e_4;
    }

    /**
     * Returns the shared instance.
     */
    @NonNull
    public static ArchTaskExecutor f() {
        // Lock-free fast path; the second check inside the lock stops two racing threads from
        // creating two instances.
        if (c != null) {
            return c;
        }
        synchronized (ArchTaskExecutor.class) {
            if (c == null) {
                c = new ArchTaskExecutor();
            }
        }
        return c;
    }

    /**
     * Returns an {@link Executor} that hands its tasks to {@link #d(Runnable)}.
     */
    @NonNull
    public static Executor g() {
        return d;
    }

    @Override
    public void a(Runnable runnable) {
        a_4.a(runnable);
    }

    @Override
    public boolean c() {
        return a_4.c();
    }

    @Override
    public void d(Runnable runnable) {
        a_4.d(runnable);
    }

    /**
     * Sets the delegate {@link c_2} for handling executable instructions. If set to null,
     * the default {@link b} will be used.
     *
     * @param taskExecutor the task executor used to handle all executable instruction.
     */
    public void h(@Nullable c_2 taskExecutor) {
        a_4 = taskExecutor == null ? b : taskExecutor;
    }

}
