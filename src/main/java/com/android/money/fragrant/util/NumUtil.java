package com.android.money.fragrant.util;

import java.math.BigDecimal;
import java.text.DecimalFormat;

public class NumUtil {

	/**
	 * 切不多余的0 如000.00
	 */
	public static String removeZero(String s) {
		// Needs a dot after the first character: "2.50" gives "2.5", "3.00" gives "3", and "100"
		// is untouched.
		if (s.indexOf(".") > 0) {
			s = s.replaceAll("0+?$", "");// 去掉多余的0，
			s = s.replaceAll("[.]$", "");// 整数去掉小数点，
		}
		return s;
	}

	/**
	 * 数字加文字单位。
	 */
	public static String getShortNumber(double num) {
		String numStr = "";
		if (num >= 10000) {
			// No zero trimming on this branch: 20000 gives "2.0万".
			numStr = num / 10000 + "万";
		} else {
			numStr = removeZero(Double.toString(num)) + "元";
		}
		return numStr;
	}

	/**
	 * 千分位
	 */
	public static String getThousandMarkNumber(double num) {
		DecimalFormat df;
		df = new DecimalFormat("#,##0.00");

		// 1234.5 formats as "1,234.50", then trims to "1,234.5".
		return removeZero(df.format(num));
	}

	/**
	 * 美化钱，超过10000的显示 万
	 *
	 * @param money 钱的数值
	 */
	public static String getShortMoney(String money) {
		BigDecimal bd = new BigDecimal(money);
		bd = bd.setScale(4, BigDecimal.ROUND_HALF_UP);
		double numS = bd.doubleValue();
		return getShortNumber(numS);
	}

	/**
	 * Adds two amounts in decimal, so sums of money show no binary rounding noise: 0.1 and 0.2 give
	 * "0.3", and 1000.0 and 150.0 give "1150.0".
	 */
	public static String sum(double a, double b) {
		return BigDecimal.valueOf(a).add(BigDecimal.valueOf(b)).toPlainString();
	}

	public static double getIntegerPart(double left){
		return Math.floor(left);
	}
}
