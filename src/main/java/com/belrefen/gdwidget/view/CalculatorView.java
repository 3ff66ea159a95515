/*
 * Implements a calculator view that evaluates strictly left to right, with no operator precedence.
 * Digit, dot, sign and percent buttons edit the input string that resultText shows. Each
 * arithmetic operator or equals parses that string into operand and lets calculate() apply the
 * previously pending operator to accumulator and operand. It then shows the result and records the
 * new pending operator, and replaceInputFlag makes the next digit start a fresh number. Add,
 * subtract, multiply and divide go through BigDecimal helpers built from each double's decimal
 * string.
 */
package com.belrefen.gdwidget.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.belrefen.commonlib.log.Logger;
import com.belrefen.gdwidget.R;

import java.math.BigDecimal;


/**
 * 计算器
 * <p>
 * 在运算符后输入0时，屏幕不能显示多个“0”
 */
public final class CalculatorView extends LinearLayout implements View.OnClickListener {
    private static final String TAG = "TkCalculator";
    /**
     * 进行除法运算时的具体精度,默认10位
     */
    private static final int DIVIDE_SCALE = 10;
    private TextView resultText;

    /**
     * Indexed by digit value, so numberButtons[i] ends up as the button for digit i.
     */
    private int[] numberButtonIds = {
            R.id.btn_cal_zero, R.id.btn_cal_one, R.id.btn_cal_two,
            R.id.btn_cal_three, R.id.btn_cal_four, R.id.btn_cal_five,
            R.id.btn_cal_six, R.id.btn_cal_seven, R.id.btn_cal_eight,
            R.id.btn_cal_nine
    };

    /**
     * Set only by digit, arithmetic operator and equals presses; the operator branches compare it
     * with operatorButtons[3] to [6] to detect two operators in a row.
     */
    private View lastClickedView;
    private View lastOperatorView;

    /**
     * Order matters because onClick refers to these buttons by index: 3 to 6 are divide, multiply,
     * subtract and add, and 8 is the dot.
     */
    private int[] operatorButtonIds = {R.id.btn_cal_clear, R.id.btn_cal_mod, R.id.btn_cal_add_cut,
            R.id.btn_cal_divide, R.id.btn_cal_multi,
            R.id.btn_cal_cut, R.id.btn_cal_add, R.id.btn_cal_equal,
            R.id.btn_cal_dot};

    final Button[] numberButtons = new Button[10];

    /**
     * Sized to match the nine ids in operatorButtonIds, so the indexes used in onClick line up
     * with that array.
     */
    final Button[] operatorButtons = new Button[9];

    /**
     * Holds either the number being typed or the last result in Double.toString form, such as
     * "5.0".
     */
    private String input = "";

    /**
     * Operator still waiting for its right-hand operand: 0 none, 1 add, 2 subtract, 3 multiply, 4
     * divide, as decoded by calculate(). calculate() resets it to 0 before the pressed operator
     * stores its own code.
     */
    private int pendingOperator = 0;

    /**
     * 用于标记输入数字框是否应该被新的字符串替换
     */
    private int replaceInputFlag = 0;

    /**
     * Running left-hand value; calculate() overwrites it with every result, so the next operator
     * continues from the shown value.
     */
    private double accumulator = 0;
    private double operand = 0;
    /**
     * Last value produced by calculate(); each operator branch copies it back into input for
     * display.
     */
    private double result = 0;

    public CalculatorView(Context context) {
        this(context, null);
    }

    public CalculatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CalculatorView(Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
        // Inflation must come first: initViews looks up the buttons and the result text among the
        // children this adds.
        LayoutInflater.from(context).inflate(R.layout.view_calculator, this);

        initViews();
    }

    /* 精度问题 */

    /**
     * 提供精确加法计算的add方法
     *
     * @param value1 被加数
     * @param value2 加数
     * @return 两个参数的和
     */
    private double add(double value1, double value2) {
        // Building each BigDecimal from the double's string form keeps the short decimal Java
        // prints, so 0.1 + 0.2 gives exactly 0.3 here instead of 0.30000000000000004.
        BigDecimal b1 = new BigDecimal(value1 + "");
        BigDecimal b2 = new BigDecimal(value2 + "");
        return b1.add(b2).doubleValue();
    }

    /**
     * 提供精确减法运算的sub方法
     *
     * @param value1 被减数
     * @param value2 减数
     * @return 两个参数的差
     */
    private double subtract(double value1, double value2) {
        // Same string conversion as add, so 0.3 - 0.1 yields 0.2 rather than 0.19999999999999998.
        BigDecimal b1 = new BigDecimal(value1 + "");
        BigDecimal b2 = new BigDecimal(value2 + "");
        return b1.subtract(b2).doubleValue();
    }

    /**
     * 提供精确乘法运算的mul方法
     *
     * @param value1 被乘数
     * @param value2 乘数
     * @return 两个参数的积
     */
    private double multiply(double value1, double value2) {
        // Any exception while converting or multiplying is logged and the method returns 0. An
        // example is a non-finite argument whose string BigDecimal cannot parse.
        try {
            BigDecimal b1 = new BigDecimal(value1 + "");
            BigDecimal b2 = new BigDecimal(value2 + "");
            return b1.multiply(b2).doubleValue();
        } catch (Exception e) {
            Logger.tag(TAG).error("%s", e.getMessage());
        }
        return 0f;
    }

    /**
     * 提供（相对）精确的除法运算的div方法，当发生除不尽的情况时，精确到小数点后10位,以后的数字四舍五入
     *
     * @param value1 被除数
     * @param value2 除数
     * @return 两个参数的商
     */
    private double divide(double value1, double value2) {
        // Fixes the scale at DIVIDE_SCALE, so 1 ÷ 3 gives 0.3333333333 and 2 ÷ 3 gives
        // 0.6666666667 after half-up rounding.
        return divideWithScale(value1, value2, DIVIDE_SCALE);
    }

    /**
     * 提供精确的除法运算方法div,当发生除不尽的情况时，由scale参数指定精度,以后的数字四舍五入
     *
     * @param value1 被除数
     * @param value2 除数
     * @param scale  必须大于0或者等于0
     * @return 两个参数的商
     */
    private double divideWithScale(double value1, double value2, int scale) {
        try {
            // A negative scale is handled by the same catch below, so it also yields 0 rather than
            // reaching the caller.
            if (scale < 0) {
                throw new IllegalArgumentException(
                        "The scale must be a positive integer or zero");
            }
            BigDecimal b1 = new BigDecimal(Double.toString(value1));
            BigDecimal b2 = new BigDecimal(Double.toString(value2));
            // Dividing by zero makes BigDecimal.divide throw ArithmeticException. The catch logs
            // it and the method returns 0, so 5 ÷ 0 displays "0.0".
            return b1.divide(b2, scale, BigDecimal.ROUND_HALF_UP).doubleValue();
        } catch (Exception e) {
            Logger.tag(TAG).error("%s", e.getMessage());
        }
        return 0;
    }

    /**
     * 初始化控件
     */
    private void initViews() {
        // Each lookup expects the inflated layout to contain the id, since the listener is set on
        // the result right away.
        for (int i = 0; i < numberButtonIds.length; i++) {
            numberButtons[i] = findViewById(numberButtonIds[i]);
            numberButtons[i].setOnClickListener(this);
        }
        for (int i = 0; i < operatorButtonIds.length; i++) {
            operatorButtons[i] = findViewById(operatorButtonIds[i]);
            operatorButtons[i].setOnClickListener(this);
        }

        resultText = findViewById(R.id.tv_cal_result);
        resultText.setText(input);
    }

    /**
     * 判断输入的字符串是否为空
     *
     * @return true为空
     */
    private static boolean isEmptyInput(String str) {
        // Treats null, whitespace-only text and the literal string "null" as empty; the operator,
        // sign and percent branches return early on it.
        if (null == str) {
            return true;
        }
        str = str.trim();
        return str.length() == 0 || "null".equals(str);
    }

    /**
     * 判断输入的字符串是否有效
     *
     * @return true为无效
     */
    private boolean isEmptyOrDot(String str) {
        // Only reached after isEmptyInput passed, so in practice it rejects a lone "." or "-."
        // that Double.parseDouble could not parse.
        return TextUtils.isEmpty(str) || ".".equals(str) || "-.".equals(str);
    }

    @Override
    public void onClick(View v) {
        input = input.trim();

        if (v.getId() == R.id.btn_cal_zero) {
            // After an operator or equals, the shown result is discarded and this digit starts a
            // new number. Clearing the flag lets later digits append.
            if (replaceInputFlag == 1) {
                input = "";
                input = input + "0";
                resultText.setText(input);
                replaceInputFlag = 0;
            } else {
                char[] inputStrArray = input.toCharArray();

                // A lone "0" is left as it is, so zeros cannot stack into "00"; inputs such as
                // "10" or "0.0" still take more zeros.
                if (inputStrArray.length == 1 &&
                        inputStrArray[0] == '0') {

                } else {
                    input = input + "0";
                    resultText.setText(input);
                }
            }
            lastClickedView = v;
        } else if (v.getId() == R.id.btn_cal_one) {
            // Same replace-or-append rule as the zero branch, without the lone-zero check; the
            // branches for 2 to 9 repeat it.
            if (replaceInputFlag == 1) {
                input = "";
                input = input + "1";
                resultText.setText(input);
                replaceInputFlag = 0;
            } else {
                input = input + "1";
                resultText.setText(input);
            }
            lastClickedView = v;
        } else if (v.getId() == R.id.btn_cal_two) {
            if (replaceInputFlag == 1) {
                input = "";
                input = input + "2";
                resultText.setText(input);
                replaceInputFlag = 0;
            } else {
                input = input + "2";
                resultText.setText(input);
            }
            lastClickedView = v;
        } else if (v.getId() == R.id.btn_cal_three) {
            if (replaceInputFlag == 1) {
                input = "";
                input = input + "3";
                resultText.setText(input);
                replaceInputFlag = 0;
            } else {
                input = input + "3";
                resultText.setText(input);
            }
            lastClickedView = v;
        } else if (v.getId() == R.id.btn_cal_four) {
            if (replaceInputFlag == 1) {
                input = "";
                input = input + "4";
                resultText.setText(input);
                replaceInputFlag = 0;
            } else {
                input = input + "4";
                resultText.setText(input);
            }
            lastClickedView = v;
        } else if (v.getId() == R.id.btn_cal_five) {
            if (replaceInputFlag == 1) {
                input = "";
                input = input + "5";
                resultText.setText(input);
                replaceInputFlag = 0;
            } else {
                input = input + "5";
                resultText.setText(input);
            }
            lastClickedView = v;
        } else if (v.getId() == R.id.btn_cal_six) {
            if (replaceInputFlag == 1) {
                input = "";
                input = input + "6";
                resultText.setText(input);
                replaceInputFlag = 0;
            } else {
                input = input + "6";
                resultText.setText(input);
            }
            lastClickedView = v;
        } else if (v.getId() == R.id.btn_cal_seven) {
            if (replaceInputFlag == 1) {
                input = "";
                input = input + "7";
                resultText.setText(input);
                replaceInputFlag = 0;
            } else {
                input = input + "7";
                resultText.setText(input);
            }
            lastClickedView = v;
        } else if (v.getId() == R.id.btn_cal_eight) {
            if (replaceInputFlag == 1) {
                input = "";
                input = input + "8";
                resultText.setText(input);
                replaceInputFlag = 0;
            } else {
                input = input + "8";
                resultText.setText(input);
            }
            lastClickedView = v;
        } else if (v.getId() == R.id.btn_cal_nine) {
            if (replaceInputFlag == 1) {
                input = "";
                input = input + "9";
                resultText.setText(input);
                replaceInputFlag = 0;
            } else {
                input = input + "9";
                resultText.setText(input);
            }
            lastClickedView = v;
        } else if (v.getId() == R.id.btn_cal_clear) {
            // Resets the arithmetic state and the text; postInvalidate asks for a redraw of the
            // result view.
            accumulator = 0;
            pendingOperator = 0;
            operand = 0;
            input = "";
            resultText.setText("");
            resultText.postInvalidate();
        } else if (v.getId() == R.id.btn_cal_mod) {
            if (isEmptyInput(input)) {
                return;
            }
            try {
                // Percent divides the current number by 100, so "50" becomes "0.5". If parsing
                // fails, input stays as it was and is shown again.
                double inputAsDouble = Double.parseDouble(input);
                input = inputAsDouble / 100.0 + "";
            } catch (Exception e) {
                e.printStackTrace();
            }
            resultText.setText(input);
        } else if (v.getId() == R.id.btn_cal_add_cut) {
            if (lastClickedView == operatorButtons[8]) {
                return;
            }

            if (isEmptyInput(input)) {
                return;
            }
            // Toggles the sign; replace strips every minus sign, so "-5" becomes "5" and "5"
            // becomes "-5".
            if (input.charAt(0) == '-') {
                input = input.replace("-", "");
            } else {
                input = "-" + input;
            }
            resultText.setText(input);
        } else if (v.getId() == R.id.btn_cal_divide) {
            if (isEmptyInput(input)) {
                return;
            }
            // For two operators in a row, the later one only replaces the pending operator. So "6
            // + ×" computes nothing and waits to multiply 6.
            if (lastClickedView == operatorButtons[6] || lastClickedView == operatorButtons[5]
                    || lastClickedView == operatorButtons[4] || lastClickedView == operatorButtons[3]) {
                pendingOperator = 4;
                return;
            }

            // 最后输入项为小数点时，不可再点击运算符
            if (isEmptyOrDot(input)) {
                return;
            }
            // The order matters. The operand is parsed and the previous operator applied before
            // the new code is stored, so "2 + 3 ÷" computes 5 first and then waits to divide.
            operand = Double.parseDouble(input);
            calculate();
            input = result + "";
            resultText.setText(input);
            pendingOperator = 4;
            // Makes the next digit or dot replace the shown result instead of appending to it.
            replaceInputFlag = 1;

            lastClickedView = v;
            lastOperatorView = v;
        } else if (v.getId() == R.id.btn_cal_multi) {
            // Same steps as the divide branch, storing code 3.
            if (isEmptyInput(input)) {
                return;
            }
            if (lastClickedView == operatorButtons[6] || lastClickedView == operatorButtons[5]
                    || lastClickedView == operatorButtons[4] || lastClickedView == operatorButtons[3]) {
                pendingOperator = 3;
                return;
            }

            // 最后输入项为小数点时，不可再点击运算符
            if (isEmptyOrDot(input)) {
                return;
            }
            Logger.debugObject("multi str : " + input);
            operand = Double.parseDouble(input);
            calculate();
            input = result + "";
            resultText.setText(input);
            pendingOperator = 3;
            replaceInputFlag = 1;

            lastClickedView = v;
            lastOperatorView = v;
        } else if (v.getId() == R.id.btn_cal_cut) {
            // Same steps as the divide branch, storing code 2.
            if (isEmptyInput(input)) {
                return;
            }
            if (lastClickedView == operatorButtons[6] || lastClickedView == operatorButtons[5]
                    || lastClickedView == operatorButtons[4] || lastClickedView == operatorButtons[3]) {
                pendingOperator = 2;
                return;
            }

            // 最后输入项为小数点时，不可再点击运算符
            if (isEmptyOrDot(input)) {
                return;
            }
            operand = Double.parseDouble(input);
            calculate();
            input = result + "";
            resultText.setText(input);
            pendingOperator = 2;
            replaceInputFlag = 1;

            lastClickedView = v;
            lastOperatorView = v;
        } else if (v.getId() == R.id.btn_cal_add) {
            if (isEmptyInput(input)) {
                return;
            }
            if (lastClickedView == operatorButtons[6] || lastClickedView == operatorButtons[5]
                    || lastClickedView == operatorButtons[4] || lastClickedView == operatorButtons[3]) {
                pendingOperator = 1;
                return;
            }

            // 最后输入项为小数点时，不可再点击运算符
            if (isEmptyOrDot(input)) {
                return;
            }

            // Tracing "2 + 3 × 4 =": + stores 2 in accumulator, × computes 2 + 3 = 5, and =
            // computes 5 × 4 = 20. The display shows "20.0" rather than 14.
            operand = Double.parseDouble(input);
            calculate();
            input = result + "";
            resultText.setText(input);
            pendingOperator = 1;
            replaceInputFlag = 1;

            lastClickedView = v;
            lastOperatorView = v;
        } else if (v.getId() == R.id.btn_cal_equal) {
            if (isEmptyInput(input)) {
                return;
            }
            // Equals pressed right after an operator is ignored, leaving that operator pending.
            if (lastClickedView == operatorButtons[6] || lastClickedView == operatorButtons[5]
                    || lastClickedView == operatorButtons[4] || lastClickedView == operatorButtons[3]) {
                return;
            }

            // 最后输入项为小数点时，不可再点击运算符
            if (isEmptyOrDot(input)) {
                return;
            }

            // calculate() clears the pending operator, so a second equals applies code 0 and just
            // copies the operand. After "2 + 3 =" shows "5.0", another equals still shows "5.0".
            operand = Double.parseDouble(input);
            calculate();
            input = result + "";
            resultText.setText(input);

            replaceInputFlag = 1;
            lastClickedView = v;
        } else if (v.getId() == R.id.btn_cal_dot) {
            // A dot after an operator or equals starts a new number, as a digit does.
            if (replaceInputFlag == 1) {
                input = "";
                replaceInputFlag = 0;
            }
            // An empty input becomes ".", which isEmptyOrDot rejects if an operator follows.
            // Otherwise the count below allows one dot per number, so "3.1" ignores a further dot.
            if (input == "") {
                input = input + ".";
                resultText.setText(input);
            }else{
                char[] inputStrArray = input.toCharArray();
                // 小数点的个数
                int count = 0;
                for(int i = 0;i < inputStrArray.length;i++){
                    if(inputStrArray[i] == '.'){
                        count++;
                    }
                }
                if(count == 0){
                    input = input + ".";
                    resultText.setText(input);
                }
            }
        }
    }

    /**
     * Applies pendingOperator to accumulator and operand and leaves the value in result. With code
     * 0, as for the first operator after a clear, the result is just the operand.
     */
    private void calculate() {

        switch (pendingOperator) {
            case 0:
                result = operand;
                break;
            case 1:
                result = add(accumulator, operand);
                break;
            case 2:
                result = subtract(accumulator, operand);
                break;
            case 3:
                result = multiply(accumulator, operand);
                break;
            case 4:
                result = divide(accumulator, operand);
                break;
            case 5:
                result = accumulator % operand;
                break;
            case 6:
                result = operand + Double.parseDouble(input) / 100.0 * operand;
                break;
            case 7:
                result = operand - Double.parseDouble(input) / 100.0 * operand;
                break;
            case 8:
                result = operand * (Double.parseDouble(input) / 100.0 * operand);
                break;
            case 9:
                result = operand / (Double.parseDouble(input) / 100.0 * operand);
                break;
            case 10:
                result = 0;
                break;
            default:
                break;
        }

        // Making the result the new accumulator and resetting the pending code lets the next
        // operator chain from the shown value.
        accumulator = result;
        pendingOperator = 0;
    }


}
