/*
 * Holds one bid listing's fields. The constructor defaults most string fields to empty strings,
 * and setBid copies another bid's values into this one so an existing object can be refreshed in
 * place.
 */
package com.android.money.fragrant.data.model.main;

import java.io.Serializable;

public class Bid implements Serializable {

    public String timeLimit;
    public String bidId;
    public String loanSchedule;
    public String sysj;
    public double apr;
    public int status;
    public String rname;
    public String pid;
    public String period;
    public String aname;
    public String id;
    public double apr_better;
    public double amount;
    public String count_type;
    public long time;
    public String title;
    public String name_image_filename;
    public int loan_schedule;
    public String investuser;
    public String pname;
    public String imageFilenames;
    public String apr_explan;
    public int bidstatus1;
    public long day1;

    /**
     * Eleven string fields start as empty strings, so reading them gives no null; timeLimit,
     * bidId, loanSchedule, sysj and pname still start as null.
     */
    public Bid() {
        rname = "";
        pid = "";
        period = "";
        aname = "";
        id = "";
        count_type = "";
        title = "";
        name_image_filename = "";
        investuser = "";
        imageFilenames = "";
        apr_explan = "";
    }

    /**
     * Copies twenty of the twenty-four fields from bid, strings by reference; timeLimit, bidId,
     * loanSchedule and sysj keep this object's own values. A null bid throws NullPointerException
     * at the first read, and a null string in bid replaces this object's empty default with null.
     */
    public void setBid(Bid bid) {
        apr = bid.apr;
        status = bid.status;
        rname = bid.rname;
        pid = bid.pid;
        period = bid.period;
        aname = bid.aname;
        id = bid.id;
        apr_better = bid.apr_better;
        amount = bid.amount;
        count_type = bid.count_type;
        time = bid.time;
        title = bid.title;
        name_image_filename = bid.name_image_filename;
        loan_schedule = bid.loan_schedule;
        investuser = bid.investuser;
        pname = bid.pname;
        imageFilenames = bid.imageFilenames;
        apr_explan = bid.apr_explan;
        day1 = bid.day1;
        bidstatus1 = bid.bidstatus1;

    }

    /**
     * Prints every field, with strings in quotes, so a null string shows as 'null'.
     */
    @Override
    public String toString() {
        return "Bid{" +
                "timeLimit='" + timeLimit + '\'' +
                ", bidId='" + bidId + '\'' +
                ", loanSchedule='" + loanSchedule + '\'' +
                ", sysj='" + sysj + '\'' +
                ", apr=" + apr +
                ", status=" + status +
                ", rname='" + rname + '\'' +
                ", pid='" + pid + '\'' +
                ", period='" + period + '\'' +
                ", aname='" + aname + '\'' +
                ", id='" + id + '\'' +
                ", apr_better=" + apr_better +
                ", amount=" + amount +
                ", count_type='" + count_type + '\'' +
                ", time=" + time +
                ", title='" + title + '\'' +
                ", name_image_filename='" + name_image_filename + '\'' +
                ", loan_schedule=" + loan_schedule +
                ", investuser='" + investuser + '\'' +
                ", pname='" + pname + '\'' +
                ", imageFilenames='" + imageFilenames + '\'' +
                ", apr_explan='" + apr_explan + '\'' +
                ", bidstatus1=" + bidstatus1 +
                ", day1=" + day1 +
                '}';
    }
}
