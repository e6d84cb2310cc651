/*
 * Holds two parts side by side: a BidEntity with seventy-five fields and a ProEntity with
 * thirty-six, with no methods and no toString. Printing either part therefore shows only the class
 * name and hash code. Both nested classes are static and can be built without a BidProductDetail
 * instance. Nothing links bid.productId to pro.id, so any consistency check is left to callers.
 */
package com.android.money.fragrant.data.model.user;

public class BidProductDetail {

    /**
     * bid and pro each stay null until assigned, so readers must check both before use.
     */
    public BidEntity bid;
    public ProEntity pro;

    public static class BidEntity {

        public long lastRepayTime;
        public int countType;
        public int showType;
        public String bidNo;
        public String title;
        public int periodUnit;
        public String ipsBillNo;
        public String description;
        public int investPeriod;
        public boolean isAgency;
        public double averageInvestAmount;
        public int id;
        public int version;
        public String merBillNo;
        /**
         * loanSchedule is a double here but an int in InterBankLendingModel, so copying it there
         * needs a cast that drops the fraction; 45.6 becomes 45.
         */
        public double loanSchedule;
        public double minInvestAmount;
        public double hasInvestedAmount;
        public int period;
        public int loanPurposeId;
        public int status;
        public String operateStatus;
        public boolean isSecBid;
        public boolean isDealPassword;
        public double amount;
        public double apr;
        public double aprBetter;
        public long realInvestExpireTime;
        public double overdueRate;
        public long time;
        public String information;
        /**
         * userId is text here, while BidInvestBillList and InterBankLendingModel hold userId as a
         * number.
         */
        public String userId;
        public String intermediaryAgreement;
        public int productId;
        public String repaymentDes;
        public String riskControl;
        public String pact;
        public long repaymentTime;
        public int allocationSupervisorId;
        public String checkImage;
        public double serviceFees;
        public boolean isRegisterGuarantor;
        public int client;
        public String businessImage;
        public String mark;
        public boolean isShowAgencyName;
        public String guaranteeBid;
        public String auditSuggest;
        public long auditTime;
        public String creator;
        public double bail;
        public String businessRange;
        public String fundUse;
        public String guaranteeImage;
        public int readCount;
        public long investExpireTime;
        public String extraInformation;
        public String bankAccountId;
        public String enterpriseAddress;
        public String enterpriseName;
        /**
         * This ratio is stored as a double with no range check.
         */
        public double awardScale; // 项目奖励比例
        public int bonusType;  // 奖励规则
        public int manageSupervisorId;
        public double bonus;
        public boolean isQuality;
        public int agencyId;
        public String aprExplan;
        public String businessBackground;
        public String imageFilename;
        public String introduction;
        public double investRate;
        public boolean isAuditmaticInvestBid;
        public boolean isHot;
        public String licenceNumber;
        public String qrCode;
        public int repaymentTypeId;
    }

    public static class ProEntity {

        /**
         * periodMonth, periodDay and periodYear are strings, so arithmetic on them needs parsing
         * first.
         */
        public String periodMonth;
        public String name;
        public double minInterestRate;
        public String periodDay;
        public int id;
        /**
         * Nothing keeps minAmount at or below maxAmount, or minInterestRate at or below
         * maxInterestRate.
         */
        public double maxAmount;
        public double maxInterestRate;
        public long time;
        public int showType;
        public int auditCycle;
        public int loanImageType;
        public String smallImageFilename;
        public String nameImageFilename;
        public String productText3;
        public String productText2;
        public String characteristic;
        public String loanImageFilename;
        public String productText1;
        public String mark;
        public String repaymentTypeId;
        public int order;
        public boolean isAgency;

        public String periodYear;
        public boolean isUse;
        public boolean isDealPassword;
        public double minInvestAmount;
        public double bailScale;
        public int creditId;

        public String applicantCondition;
        public String fitCrowd;
        public int bidcount;
        public String investPeriod;
        public int loanType;
        public int maxCopies;
        public double minAmount;
        public String feeDescription;
    }
}
