// Stand-in for BadgeView (q.rorbin.badgeview), which no registry serves: written from the calls in
// this tree.
package q.rorbin.badgeview;

import android.view.View;

/** A number badge drawn over the top-right corner of a target view. */
public interface Badge {

    Badge bindTarget(View target);

    /** 0 hides the badge; numbers above 99 show as "99+". */
    Badge setBadgeNumber(int number);

    int getBadgeNumber();

    Badge setBadgeBackgroundColor(int color);

    Badge setBadgeTextSize(float size, boolean isDpValue);

    Badge setBadgePadding(float padding, boolean isDpValue);

    /** Offsets from the target's top-right corner. */
    Badge setGravityOffset(float offsetX, float offsetY, boolean isDpValue);

    Badge setShowShadow(boolean showShadow);
}
