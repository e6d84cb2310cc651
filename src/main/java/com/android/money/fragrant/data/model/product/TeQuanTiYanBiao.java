/*
 * Wraps one ProductEntity together with a double, tysuminvest, and tags the pair as a Project, so
 * it can sit in a Project-typed collection with other listing types. Both the wrapper and its
 * nested entity implement Serializable, so a whole instance, product included, can go through Java
 * serialization. Every nested field is a String or a primitive, so nothing further is required for
 * that.
 */
package com.android.money.fragrant.data.model.product;

import java.io.Serializable;

public class TeQuanTiYanBiao implements Serializable,Project {

    /**
     * May be null. toString handles that case, but code reading product.name directly must check
     * first.
     */
    public ProductEntity product;
    /**
     * tysuminvest is a primitive double, so an unset value reads 0.0.
     */
    public double tysuminvest;

    /**
     * Concatenates product directly, so an unset product prints as null rather than throwing
     * NullPointerException.
     */
    @Override
    public String toString() {
        // A non-null product expands inline through ProductEntity.toString, so the line carries
        // every nested field; tysuminvest prints through Double.toString, so 1000 appears as
        // 1000.0.
        return "TeQuanTiYanBiao{" +
                "product=" + product +
                ", tysuminvest=" + tysuminvest +
                '}';
    }

    /**
     * Must stay Serializable, because the outer class is Serializable and holds this type in a
     * non-transient field. Without it, serializing a TeQuanTiYanBiao with a non-null product would
     * throw NotSerializableException.
     */
    public static class ProductEntity implements Serializable{

        /**
         * id and time are primitives and read 0 when never set.
         */
        public int id;
        public long time;
        public String name;
        public String nameImageFilename;
        public String fitCrowd;
        public String productText1;
        public String productText2;
        public String productText3;
        /**
         * Amounts, copies and period parts are Strings, so numeric use needs parsing first.
         */
        public String minAmount;
        public String maxAmount;
        /**
         * minInterestRate is a double while maxInterestRate is a String, so comparing the two
         * bounds requires parsing the upper one.
         */
        public double minInterestRate;
        public String maxInterestRate;
        public String minInvestAmount;
        public String maxCopies;
        public String creditId;
        public String periodYear;
        public String periodMonth;
        public String periodDay;
        public String repaymentTypeId;
        public String investPeriod;
        public String auditCycle;
        public String feeDescription;
        public String applicantCondition;
        public String loanType;
        public String bailScale;
        /**
         * isDealPassword and isAgency are Strings despite their names; only isUse is a boolean.
         */
        public String isDealPassword;
        public String loanImageType;
        public String loanImageFilename;
        public String smallImageFilename;
        public String isAgency;
        public boolean isUse;
        public String order;
        /**
         * showType and bidcount are ints and read 0 when unset.
         */
        public int showType;
        public String mark;
        public String characteristic;
        public int bidcount;

        @Override
        public String toString() {
            // Prints all 36 fields in declaration order, doubles bare and Strings quoted:
            // minInterestRate 0.08 prints minInterestRate=0.08, and an unset name prints
            // name='null'.
            return "ProductEntity{" +
                    "id=" + id +
                    ", time=" + time +
                    ", name='" + name + '\'' +
                    ", nameImageFilename='" + nameImageFilename + '\'' +
                    ", fitCrowd='" + fitCrowd + '\'' +
                    ", productText1='" + productText1 + '\'' +
                    ", productText2='" + productText2 + '\'' +
                    ", productText3='" + productText3 + '\'' +
                    ", minAmount='" + minAmount + '\'' +
                    ", maxAmount='" + maxAmount + '\'' +
                    ", minInterestRate=" + minInterestRate +
                    ", maxInterestRate='" + maxInterestRate + '\'' +
                    ", minInvestAmount='" + minInvestAmount + '\'' +
                    ", maxCopies='" + maxCopies + '\'' +
                    ", creditId='" + creditId + '\'' +
                    ", periodYear='" + periodYear + '\'' +
                    ", periodMonth='" + periodMonth + '\'' +
                    ", periodDay='" + periodDay + '\'' +
                    ", repaymentTypeId='" + repaymentTypeId + '\'' +
                    ", investPeriod='" + investPeriod + '\'' +
                    ", auditCycle='" + auditCycle + '\'' +
                    ", feeDescription='" + feeDescription + '\'' +
                    ", applicantCondition='" + applicantCondition + '\'' +
                    ", loanType='" + loanType + '\'' +
                    ", bailScale='" + bailScale + '\'' +
                    ", isDealPassword='" + isDealPassword + '\'' +
                    ", loanImageType='" + loanImageType + '\'' +
                    ", loanImageFilename='" + loanImageFilename + '\'' +
                    ", smallImageFilename='" + smallImageFilename + '\'' +
                    ", isAgency='" + isAgency + '\'' +
                    ", isUse=" + isUse +
                    ", order='" + order + '\'' +
                    ", showType=" + showType +
                    ", mark='" + mark + '\'' +
                    ", characteristic='" + characteristic + '\'' +
                    ", bidcount=" + bidcount +
                    '}';
        }
    }
}
