/*
 * Aggregates one product view: a few top-level values plus three nested entities, each a static
 * nested class with its own toString. Printing a ProductDetails calls each nested toString in
 * turn. A fully set instance therefore writes the outer fields, then the repayment type, the
 * agency and the bid's whole field list, all as one string. No field is validated or derived, and
 * primitives that are never assigned stay at 0 or false.
 */
package com.android.money.fragrant.data.model.product;

/**
 * Groups a repayment type, an agency and a bid, each in its own nested entity. toString
 * concatenates the nested objects, so a missing one prints as null instead of throwing.
 */
public class ProductDetails {

    /**
     * dh and both investusercount values are Strings, while bidstatus and day are ints; neither
     * investusercount field is computed from the other here.
     */
    public String dh;
    /**
     * bidstatus is kept apart from bid.status, and nothing in this class keeps the two in step.
     */
    public int bidstatus;
    public String investusercount2;
    public int day;
    public String investusercount;
    /**
     * Each nested reference starts null until assigned. Direct access such as bid.title then
     * throws NullPointerException, so readers must check first.
     */
    public RepaymentTypeEntity repaymentType;
    public AgenciesEntity agencies;
    public BidEntity bid;

    @Override
    public String toString() {
        // Prints fields in declaration order, numbers bare and Strings quoted; with only day set
        // to 30, the output begins ProductDetails{dh='null', bidstatus=0, investusercount2='null',
        // day=30.
        return "ProductDetails{" +
                "dh='" + dh + '\'' +
                ", bidstatus=" + bidstatus +
                ", investusercount2='" + investusercount2 + '\'' +
                ", day=" + day +
                ", investusercount='" + investusercount + '\'' +
                ", repaymentType=" + repaymentType +
                ", agencies=" + agencies +
                ", bid=" + bid +
                '}';
    }

    /**
     * Static nested, so it can be created and assigned on its own, without an enclosing
     * ProductDetails instance.
     */
    public static class RepaymentTypeEntity {

        public int id;
        public String name;
        public String code;
        public String description;
        /**
         * isUse is a primitive boolean, so an unset value reads false and cannot be told apart
         * from an explicit false.
         */
        public boolean isUse;

        @Override
        public String toString() {
            // Prints all five fields in declaration order.
            return "RepaymentTypeEntity{" +
                    "id=" + id +
                    ", name='" + name + '\'' +
                    ", code='" + code + '\'' +
                    ", description='" + description + '\'' +
                    ", isUse=" + isUse +
                    '}';
        }
    }

    /**
     * Static nested holder of an agency's id, name, descriptive texts, credit level, usage flag
     * and a long time.
     */
    public static class AgenciesEntity {

        public int id;
        public String name;
        public String idNumber;
        public String imagefilenames;
        public String information;
        public String riskControl;
        public String introduction;
        public boolean isUse;
        /**
         * creditLevel is a plain int with no range enforced here.
         */
        public int creditLevel;
        public long time;

        @Override
        public String toString() {
            // Prints all ten fields, but not in declaration order: time, creditLevel and isUse
            // come right after name, ahead of the remaining String fields.
            return "AgenciesEntity{" +
                    "id=" + id +
                    ", name='" + name + '\'' +
                    ", time=" + time +
                    ", creditLevel=" + creditLevel +
                    ", isUse=" + isUse +
                    ", idNumber='" + idNumber + '\'' +
                    ", imagefilenames='" + imagefilenames + '\'' +
                    ", information='" + information + '\'' +
                    ", riskControl='" + riskControl + '\'' +
                    ", introduction='" + introduction + '\'' +
                    '}';
        }
    }

    /**
     * Static nested holder of the full bid record: ids, bill numbers, amount and period terms,
     * rates, flags, audit and repayment times, progress, and enterprise and agreement texts.
     */
    public static class BidEntity {

        /**
         * id and userId are ints, while productId, repaymentTypeId and agencyId are Strings, so
         * matching them against each other needs conversion.
         */
        public int id;
        public int userId;
        /**
         * time, auditTime, repaymentTime and lastRepayTime are raw longs, whereas investExpireTime
         * and realInvestExpireTime are kept as Strings.
         */
        public long time;
        public String merBillNo;
        public String bidNo;
        public String ipsBillNo;
        public String productId;
        public String title;
        public String loanPurposeId;
        public String repaymentTypeId;
        /**
         * amount, minInvestAmount and hasInvestedAmount are doubles, but averageInvestAmount is a
         * String.
         */
        public double amount;
        public String periodUnit;
        /**
         * period is a String, so any arithmetic on it needs parsing first.
         */
        public String period;
        public double minInvestAmount;
        public String averageInvestAmount;
        public String investPeriod;
        public String investExpireTime;
        public String realInvestExpireTime;
        /**
         * apr and aprBetter are doubles, while investRate and overdueRate are Strings.
         */
        public double apr;
        public String bankAccountId;
        public String bonusType;
        public String bonus;
        public String awardScale;
        public String imageFilename;
        public String description;
        /**
         * Each is-prefixed flag here is a primitive boolean defaulting to false, so an absent flag
         * and an explicit false look the same.
         */
        public boolean isSecBid;
        public boolean isDealPassword;
        public String showType;
        public String bail;
        public String serviceFees;
        public boolean isQuality;
        public boolean isHot;
        public boolean isAgency;
        public String agencyId;
        public boolean isShowAgencyName;
        public int status;
        /**
         * loanSchedule is the only float in this entity and carries about seven significant
         * decimal digits, fewer than the doubles beside it.
         */
        public float loanSchedule;
        public double hasInvestedAmount;
        public String readCount;
        public String allocationSupervisorId;
        public String manageSupervisorId;
        public long auditTime;
        public String auditSuggest;
        public long repaymentTime;
        public long lastRepayTime;
        public boolean isAuditmaticInvestBid;
        public String version;
        public String mark;
        public String qrCode;
        public String investRate;
        public String overdueRate;
        public boolean isRegisterGuarantor;
        /**
         * client is an int code whose values are not interpreted anywhere in this class.
         */
        public int client;
        public double aprBetter;
        public String aprExplan;
        public String fundUse;
        public String repaymentDes;
        public String businessBackground;
        public String businessRange;
        public String operateStatus;
        public String creator;
        public String enterpriseName;
        public String licenceNumber;
        public String enterpriseAddress;
        public String countType;
        public String extraInformation;
        public String intermediaryAgreement;
        public String pact;
        public String guaranteeBid;
        public String businessImage;
        public String guaranteeImage;
        public String checkImage;
        public String introduction;
        public String information;
        public String riskControl;


        @Override
        public String toString() {
            // Prints every field in declaration order, with doubles through Double.toString:
            // amount 50000 prints amount=50000.0 and a float loanSchedule of 0.5 prints
            // loanSchedule=0.5.
            return "BidEntity{" +
                    "id=" + id +
                    ", userId=" + userId +
                    ", time=" + time +
                    ", merBillNo='" + merBillNo + '\'' +
                    ", bidNo='" + bidNo + '\'' +
                    ", ipsBillNo='" + ipsBillNo + '\'' +
                    ", productId='" + productId + '\'' +
                    ", title='" + title + '\'' +
                    ", loanPurposeId='" + loanPurposeId + '\'' +
                    ", repaymentTypeId='" + repaymentTypeId + '\'' +
                    ", amount=" + amount +
                    ", periodUnit='" + periodUnit + '\'' +
                    ", period='" + period + '\'' +
                    ", minInvestAmount=" + minInvestAmount +
                    ", averageInvestAmount='" + averageInvestAmount + '\'' +
                    ", investPeriod='" + investPeriod + '\'' +
                    ", investExpireTime='" + investExpireTime + '\'' +
                    ", realInvestExpireTime='" + realInvestExpireTime + '\'' +
                    ", apr=" + apr +
                    ", bankAccountId='" + bankAccountId + '\'' +
                    ", bonusType='" + bonusType + '\'' +
                    ", bonus='" + bonus + '\'' +
                    ", awardScale='" + awardScale + '\'' +
                    ", imageFilename='" + imageFilename + '\'' +
                    ", description='" + description + '\'' +
                    ", isSecBid=" + isSecBid +
                    ", isDealPassword=" + isDealPassword +
                    ", showType='" + showType + '\'' +
                    ", bail='" + bail + '\'' +
                    ", serviceFees='" + serviceFees + '\'' +
                    ", isQuality=" + isQuality +
                    ", isHot=" + isHot +
                    ", isAgency=" + isAgency +
                    ", agencyId='" + agencyId + '\'' +
                    ", isShowAgencyName=" + isShowAgencyName +
                    ", status=" + status +
                    ", loanSchedule=" + loanSchedule +
                    ", hasInvestedAmount=" + hasInvestedAmount +
                    ", readCount='" + readCount + '\'' +
                    ", allocationSupervisorId='" + allocationSupervisorId + '\'' +
                    ", manageSupervisorId='" + manageSupervisorId + '\'' +
                    ", auditTime=" + auditTime +
                    ", auditSuggest='" + auditSuggest + '\'' +
                    ", repaymentTime=" + repaymentTime +
                    ", lastRepayTime=" + lastRepayTime +
                    ", isAuditmaticInvestBid=" + isAuditmaticInvestBid +
                    ", version='" + version + '\'' +
                    ", mark='" + mark + '\'' +
                    ", qrCode='" + qrCode + '\'' +
                    ", investRate='" + investRate + '\'' +
                    ", overdueRate='" + overdueRate + '\'' +
                    ", isRegisterGuarantor=" + isRegisterGuarantor +
                    ", client=" + client +
                    ", aprBetter=" + aprBetter +
                    ", aprExplan='" + aprExplan + '\'' +
                    ", fundUse='" + fundUse + '\'' +
                    ", repaymentDes='" + repaymentDes + '\'' +
                    ", businessBackground='" + businessBackground + '\'' +
                    ", businessRange='" + businessRange + '\'' +
                    ", operateStatus='" + operateStatus + '\'' +
                    ", creator='" + creator + '\'' +
                    ", enterpriseName='" + enterpriseName + '\'' +
                    ", licenceNumber='" + licenceNumber + '\'' +
                    ", enterpriseAddress='" + enterpriseAddress + '\'' +
                    ", countType='" + countType + '\'' +
                    ", extraInformation='" + extraInformation + '\'' +
                    ", intermediaryAgreement='" + intermediaryAgreement + '\'' +
                    ", pact='" + pact + '\'' +
                    ", guaranteeBid='" + guaranteeBid + '\'' +
                    ", businessImage='" + businessImage + '\'' +
                    ", guaranteeImage='" + guaranteeImage + '\'' +
                    ", checkImage='" + checkImage + '\'' +
                    ", introduction='" + introduction + '\'' +
                    ", information='" + information + '\'' +
                    ", riskControl='" + riskControl + '\'' +
                    '}';
        }
    }
}
