/*
 * Holds a list of credit grantors under obj, each with plain text fields. Its CreditModel is a
 * different type from CreditListModel.CreditModel, despite the shared name.
 */
package com.android.money.fragrant.xbl.model;

import java.util.List;

/**
 * 授信人列表（/communityCrowd/shouXinListByProduct.api、shouXinList.api）。
 */
public class CreditPerson {

    public List<CreditModel> obj;

    public static class CreditModel {
        public String realityName;
        public String rating;
        public String userType;
        public String company;
        public String position;
        public String amount;
        public String photo;
    }
}
