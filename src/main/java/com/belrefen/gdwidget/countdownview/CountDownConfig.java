/*
 * Collects countdown display options through a chained builder and exposes them read-only once
 * build() has run. Each builder setter stores one boxed value and returns the builder, so options
 * that were never set stay null and their getters return null. build() first runs normalize(),
 * which turns out-of-range numbers into null and strips a Style down to the parts its bold and
 * underline flags switch on, then wraps the builder itself. Style is a second chained holder whose
 * setters record that it was touched, and Mode supplies the bounds for the time format.
 */
package com.belrefen.gdwidget.countdownview;

public class CountDownConfig {

    /**
     * Refers to the builder itself, not a copy, so setter calls made on that builder after build()
     * show through every getter.
     */
    private CountDownConfigBuilder config;

    public Boolean isShowMinute() {
        return config.isShowMinute;
    }

    public Boolean isShowSecond() {
        return config.isShowSecond;
    }

    public Boolean isBold() {
        return config.isBold;
    }

    public Boolean isShowDays() {
        return config.showDays;
    }

    public Style getStyle() {
        return config.style;
    }

    public String getDayText() {
        return config.dayText;
    }

    public String getHourText() {
        return config.hourText;
    }

    public Float getDayWidth() {
        return config.dayWidth;
    }

    public Float getHourWidth() {
        return config.hourWidth;
    }

    public Integer getTimeFormat() {
        return config.timeFormat;
    }

    public String getMinuteText() {
        return config.minuteText;
    }

    public Float getMillisecondWidth() {
        return config.millisecondWidth;
    }

    /**
     * Reads the field that setDayPadding writes, so the two round-trip; null until that setter is
     * called.
     */
    public Float getDayPadding() {
        return config.minutePadding;
    }

    public Float getTextSize() {
        return config.textSize;
    }

    public String getSuffixText() {
        return config.suffixText;
    }

    public Float getSecondPadding() {
        return config.secondPadding;
    }

    public String getSecondText() {
        return config.secondText;
    }

    public Float getHourPadding() {
        return config.hourPadding;
    }

    /**
     * Returns what setMinutePadding stored; getMinuteWidth reads a separate field filled by
     * setMinuteWidth.
     */
    public Float getMinutePadding() {
        return config.minuteWidth;
    }

    public String getMillisecondText() {
        return config.millisecondText;
    }

    public Float getMinuteWidth() {
        return config.minuteWidthValue;
    }

    public Float getSecondWidth() {
        return config.secondWidth;
    }

    public Integer getDayTextColor() {
        return config.dayTextColor;
    }

    public Float getItemSpacing() {
        return config.itemSpacing;
    }

    public Integer getTextColor() {
        return config.textColor;
    }

    /**
     * Returns the value passed to setDividerPadding, or null when it was never set or was zero or
     * negative at build time.
     */
    public Float getDividerPadding() {
        return config.textSizeScale;
    }

    /**
     * Never null; returns false until setRunning has been called.
     */
    public Boolean isRunning() {
        return config.isRunning;
    }

    public Boolean isShowDay() {
        return config.isShowDay;
    }

    public Boolean isShowHour() {
        return config.isShowHour;
    }

    public Boolean isShowMillisecond() {
        return config.isShowMillisecond;
    }

    /**
     * Private, so build() is the only way to get an instance and normalize() has always run on the
     * wrapped builder first.
     */
    private CountDownConfig(CountDownConfigBuilder config) {
        this.config = config;
    }

    /**
     * Mutable option holder; each setter overwrites its field and returns this for chaining, and
     * build() may be called more than once, re-running normalize() each time.
     */
    public static class CountDownConfigBuilder {

        private Float minutePadding;
        private Float hourPadding;
        private Float minuteWidth;
        private Float secondPadding;
        private Float textSizeScale;
        private Integer textColor;
        private Boolean showDays;
        private Float itemSpacing;
        private Integer dayTextColor;
        private Integer timeFormat;
        private Boolean isBold;
        private Boolean isShowDay;
        private Boolean isShowHour;
        private Boolean isShowMinute;
        private Boolean isShowSecond;
        private Boolean isShowMillisecond;
        /**
         * Primitive, unlike the other options, so it defaults to false instead of null.
         */
        private boolean isRunning;
        private Style style;
        private String dayText;
        private String hourText;
        private String minuteText;
        private String secondText;
        private String millisecondText;
        private String suffixText;
        private Float textSize;
        private Float dayWidth;
        private Float hourWidth;
        private Float minuteWidthValue;
        private Float secondWidth;
        private Float millisecondWidth;

        /**
         * Edits the fields in place, including the Style object handed to setStyle, so the
         * caller's Style is changed too. The unmodified check comes before the clean-up, so a
         * dropped style never reaches it.
         */
        private void normalize() {
            if (textSizeScale != null) {
                if (textSizeScale <= 0) {
                    textSizeScale = null;
                }
            }
            if (itemSpacing != null) {
                if (itemSpacing <= 0) {
                    itemSpacing = null;
                }
            }
            if (style != null) {
                // A Style on which no setter was called is discarded, so getStyle() returns null
                // rather than an empty style.
                if (!style.modified) {
                    style = null;
                }
            }
            if (style != null) {
                // Text colour and size survive only when bold is explicitly true; a Style given
                // only setTextColor loses that colour here.
                if (style.isBold() == null || !style.isBold()) {
                    style.setTextColor(null);
                    style.setTextSize(null);
                }
                // Background, corner radius and stroke width are kept only when underline is
                // explicitly true; stroke colour and start padding are left alone.
                if (style.isUnderline() == null || !style.isUnderline()) {
                    style.setBackgroundColor(null);
                    style.setCornerRadius(null);
                    style.setStrokeWidth(null);
                }
                // A zero or negative end padding is dropped, while a null one stays null.
                if (style.getPaddingEnd() != null && style.getPaddingEnd() <= 0) {
                    style.setPaddingEnd(null);
                }
            }
            if (timeFormat != null) {
                // Only 0 to 2 (NORMAL to FULL) survive; setTimeFormat(3) or setTimeFormat(-1)
                // leaves getTimeFormat() returning null.
                if (timeFormat < Mode.NORMAL || timeFormat > Mode.FULL) {
                    timeFormat = null;
                }
            }
        }

        public CountDownConfig build() {
            // Must run before wrapping, because the config reads the builder's fields directly and
            // has no checks of its own.
            normalize();
            return new CountDownConfig(this);
        }

        //---------------------- modify scheme below ----------------------//
        public CountDownConfigBuilder setStyle(Style style) {
            this.style = style;
            return this;
        }

        /**
         * Unboxes its argument into a primitive field, so passing null throws a
         * NullPointerException.
         */
        public CountDownConfigBuilder setRunning(Boolean running) {
            isRunning = running;
            return this;
        }

        public CountDownConfigBuilder setShowDay(Boolean showDay) {
            isShowDay = showDay;
            return this;
        }

        public CountDownConfigBuilder setShowHour(Boolean showHour) {
            isShowHour = showHour;
            return this;
        }

        public CountDownConfigBuilder setShowMillisecond(Boolean showMillisecond) {
            isShowMillisecond = showMillisecond;
            return this;
        }

        public CountDownConfigBuilder setShowMinute(Boolean showMinute) {
            isShowMinute = showMinute;
            return this;
        }

        public CountDownConfigBuilder setShowSecond(Boolean showSecond) {
            isShowSecond = showSecond;
            return this;
        }

        public CountDownConfigBuilder setDayText(String dayText) {
            this.dayText = dayText;
            return this;
        }

        public CountDownConfigBuilder setHourText(String hourText) {
            this.hourText = hourText;
            return this;
        }

        /**
         * Primitive float parameters are boxed on store, so the numeric setters can set a value
         * but never reset it to null.
         */
        public CountDownConfigBuilder setDayWidth(float dayWidth) {
            this.dayWidth = dayWidth;
            return this;
        }

        public CountDownConfigBuilder setHourWidth(float hourWidth) {
            this.hourWidth = hourWidth;
            return this;
        }

        public CountDownConfigBuilder setTimeFormat(int timeFormat) {
            this.timeFormat = timeFormat;
            return this;
        }

        public CountDownConfigBuilder setMinuteText(String minuteText) {
            this.minuteText = minuteText;
            return this;
        }

        public CountDownConfigBuilder setMillisecondWidth(float millisecondWidth) {
            this.millisecondWidth = millisecondWidth;
            return this;
        }

        /**
         * Stores into minutePadding, which only getDayPadding reads.
         */
        public CountDownConfigBuilder setDayPadding(float minutePadding) {
            this.minutePadding = minutePadding;
            return this;
        }

        public CountDownConfigBuilder setTextSize(float textSize) {
            this.textSize = textSize;
            return this;
        }

        public CountDownConfigBuilder setSuffixText(String suffixText) {
            this.suffixText = suffixText;
            return this;
        }

        public CountDownConfigBuilder setSecondPadding(float secondPadding) {
            this.secondPadding = secondPadding;
            return this;
        }

        public CountDownConfigBuilder setSecondText(String secondText) {
            this.secondText = secondText;
            return this;
        }

        public CountDownConfigBuilder setHourPadding(float hourPadding) {
            this.hourPadding = hourPadding;
            return this;
        }

        /**
         * Stores into minuteWidth, which only getMinutePadding reads; it is not the value
         * getMinuteWidth returns.
         */
        public CountDownConfigBuilder setMinutePadding(float minuteWidth) {
            this.minuteWidth = minuteWidth;
            return this;
        }

        public CountDownConfigBuilder setMillisecondText(String millisecondText) {
            this.millisecondText = millisecondText;
            return this;
        }

        /**
         * Stored in minuteWidthValue, the field getMinuteWidth returns.
         */
        public CountDownConfigBuilder setMinuteWidth(float minuteWidthValue) {
            this.minuteWidthValue = minuteWidthValue;
            return this;
        }

        public CountDownConfigBuilder setSecondWidth(float secondWidth) {
            this.secondWidth = secondWidth;
            return this;
        }

        public CountDownConfigBuilder setBold(boolean bold) {
            isBold = bold;
            return this;
        }

        public CountDownConfigBuilder setDayTextColor(int dayTextColor) {
            this.dayTextColor = dayTextColor;
            return this;
        }

        /**
         * A value of zero or less is turned back into null by normalize() at build time.
         */
        public CountDownConfigBuilder setItemSpacing(float itemSpacing) {
            this.itemSpacing = itemSpacing;
            return this;
        }

        public CountDownConfigBuilder setShowDays(boolean showDays) {
            this.showDays = showDays;
            return this;
        }

        public CountDownConfigBuilder setTextColorValue(int textColor) {
            this.textColor = textColor;
            return this;
        }

        /**
         * Stored as textSizeScale, which normalize() clears when it is zero or less and
         * getDividerPadding returns.
         */
        public CountDownConfigBuilder setDividerPadding(float textSizeScale) {
            this.textSizeScale = textSizeScale;
            return this;
        }
    }

    /**
     * Chained holder for a styled appearance; getters return null for anything not set, and
     * build() may null out parts of it.
     */
    public static class Style {

        /**
         * Flips to true on the first setter call and is never reset, so normalize() can tell an
         * untouched Style from one the caller configured.
         */
        private boolean modified = false;

        private Integer backgroundColor;
        private Float cornerRadius;
        private Float strokeWidth;
        private Integer strokeColor;
        private Integer textColor;
        private Float textSize;
        private Float paddingStart;
        private Float paddingEnd;
        private Boolean isUnderline;
        private Boolean isBold;

        public Integer getBackgroundColor() {
            return backgroundColor;
        }

        public Float getCornerRadius() {
            return cornerRadius;
        }

        public Float getStrokeWidth() {
            return strokeWidth;
        }

        public Integer getStrokeColor() {
            return strokeColor;
        }

        public Integer getTextColor() {
            return textColor;
        }

        public Float getTextSize() {
            return textSize;
        }

        public Float getPaddingStart() {
            return paddingStart;
        }

        public Float getPaddingEnd() {
            return paddingEnd;
        }

        public Boolean isUnderline() {
            return isUnderline;
        }

        public Boolean isBold() {
            return isBold;
        }

        //---------------------- modify scheme below ----------------------//
        public Style setBackgroundColor(Integer backgroundColor) {
            // Every setter marks the style as modified even when the value passed is null, so
            // setBackgroundColor(null) alone keeps the style from being dropped.
            modified = true;
            this.backgroundColor = backgroundColor;
            return this;
        }

        public Style setCornerRadius(Float cornerRadius) {
            modified = true;
            this.cornerRadius = cornerRadius;
            return this;
        }

        public Style setStrokeWidth(Float strokeWidth) {
            modified = true;
            this.strokeWidth = strokeWidth;
            return this;
        }

        public Style setStrokeColor(Integer strokeColor) {
            modified = true;
            this.strokeColor = strokeColor;
            return this;
        }

        public Style setTextColor(Integer textColor) {
            modified = true;
            this.textColor = textColor;
            return this;
        }

        public Style setTextSize(Float textSize) {
            modified = true;
            this.textSize = textSize;
            return this;
        }

        public Style setPaddingStart(Float paddingStart) {
            modified = true;
            this.paddingStart = paddingStart;
            return this;
        }

        public Style setUnderline(Boolean underline) {
            modified = true;
            isUnderline = underline;
            return this;
        }

        public Style setBold(Boolean bold) {
            modified = true;
            isBold = bold;
            return this;
        }

        public Style setPaddingEnd(Float paddingEnd) {
            modified = true;
            this.paddingEnd = paddingEnd;
            return this;
        }
    }

    /**
     * Allowed time format codes; normalize() accepts only values from NORMAL to FULL inclusive.
     */
    public static class Mode {
        public static final int NORMAL = 0;
        public static final int COMPACT = 1;
        public static final int FULL = 2;
    }

}
