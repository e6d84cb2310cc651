/*
 * Plain holder for region names and codes at province, city and county level, plus bank branch
 * fields. Every field is a public string with no initializer, so unset ones stay null.
 */
package com.android.money.fragrant.data.model.user;

public class ProvinceAndCity {

    /**
     * bankName -- 开户行
     * bankCode -- 联行号
     * bankNumber -- 支行
     * bankNameParent --父级银行
     */


    public String provinceName;

    public String provinceCode;


    public String cityName;

    public String cityCode;


    public String countyName;

    public String countyCode;

    public String id;

    public String bankName;

    public String bankCode;

    public String bankNameParent;

    public String bankNumber;


}
