/*
 * Parses a lottery's id, type, status and presence flag from JSON, leaving absent keys at their
 * Java defaults, and compares two lotteries by id and status. The result is never read from JSON
 * and arrives only through setLotteryResult; the status and presence flag can also be changed
 * after parsing.
 */
package com.bokecc.sdk.mobile.live.model;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class LotteryInfo {
    private String lotteryId;
    private int lotteryType;
    private int lotteryStatus;
    private LotteryResult lotteryResult;
    /**
     * 是否有抽奖
     */
    private boolean haveLottery;

    public LotteryInfo(JSONObject live) throws JSONException {
        if (live.has("lotteryId")) {
            lotteryId = live.getString("lotteryId");
        }
        if (live.has("lotteryType")) {
            lotteryType = live.getInt("lotteryType");
        }
        if (live.has("lotteryStatus")) {
            lotteryStatus = live.getInt("lotteryStatus");
        }
        if (live.has("haveLottery")) {
            haveLottery = live.getBoolean("haveLottery");
        }
    }

    public String getLotteryId() {
        return lotteryId;
    }

    public int getLotteryStatus() {
        return lotteryStatus;
    }

    public int getLotteryType() {
        return lotteryType;
    }

    public LotteryResult getLotteryResult() {
        return lotteryResult;
    }

    public boolean isHaveLottery() {
        return haveLottery;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Exact class check, so an instance of a subclass never equals a LotteryInfo.
        if (o == null || o.getClass() != LotteryInfo.class) {
            return false;
        }

        LotteryInfo lotteryInfo = (LotteryInfo) o;
        // An empty or null id makes this false even for a matching object, though the identity
        // check above still returns true. Type and haveLottery are ignored, so id "a" with status
        // 1 equals any other "a" with status 1.
        return !TextUtils.isEmpty(lotteryId) && lotteryStatus == lotteryInfo.lotteryStatus && lotteryId.equals(lotteryInfo.lotteryId);
    }

    public void setHaveLottery(boolean haveLottery) {
        this.haveLottery = haveLottery;
    }

    public void setLotteryStatus(int lotteryStatus) {
        this.lotteryStatus = lotteryStatus;
    }

    public void setLotteryResult(LotteryResult lotteryResult) {
        this.lotteryResult = lotteryResult;
    }
}
