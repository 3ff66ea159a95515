package com.belrefen.gkapp.ui.mine.examinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The exam info page shows the member record's codes as words and sends the words it picks back as
 * codes: sex 1/2, profession status "1"-"3"; what is not set shows nothing and sends no code.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CommonChangeUtilTest {

    @Test
    public void theRecordsCodesReadAsWordsAndBack() {
        CommonChangeUtil util = CommonChangeUtil.getInstance();
        for (int sex = 1; sex <= 2; sex++) {
            assertEquals(sex, util.toSex(util.toGender(sex)));
        }
        for (String status : new String[]{"1", "2", "3"}) {
            assertEquals(status, util.toProfessionStatus(util.toVocationState(status)));
        }
        assertNull(util.toGender(null));
        assertNull(util.toGender(0));
        assertEquals(0, util.toSex(null));
        assertNull(util.toVocationState("9"));
        assertNull(util.toProfessionStatus("?"));
    }
}
