/*
 * Adapts a list of arbitrary objects to single-line dialog rows and picks the label text by
 * runtime type. A repayment type shows its name, a product shows its period with a unit suffix,
 * and a String shows itself. Rows are appended with addItems or additem and read back through
 * getItem.
 */
package com.android.money.fragrant.ui.adapter.listview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.android.money.fragrant.R;
import com.android.money.fragrant.data.model.release.InofCrowdfunding;

import java.util.ArrayList;
import java.util.List;

/***********************
 *
 * 自定义详情的金融产品Adater ~~ -_-
 * 
 **********************/

public class DialogBaseAdapter<T> extends BaseAdapter {
    /**
     * This is the caller's list when it is non-empty at construction, otherwise a new ArrayList,
     * so mLists is never null.
     */
    private final List<T>  mLists;
    private final LayoutInflater mInflater;
    
    public DialogBaseAdapter(List<T> lists, Context context) {
        mInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (lists != null && lists.size() > 0) {
            this.mLists = lists;
        } else {
            this.mLists = new ArrayList<T>();
        }
    }

    /**
     * Null or empty input is ignored and triggers no refresh.
     */
    public void addItems( List<T> lists) {
        if (lists != null && lists.size() > 0) {
            this.mLists.addAll(lists);
            notifyDataSetChanged();
        }
    }

    /**
     * mLists中增加一个item对象，
     * isAddItems：true代表刷新adaper，false只添加到list中
     *
     * @param t           T Object
     * @param isAddItems boolean
     * <p/>
     */
    public void additem(T t, boolean isAddItems) {
        if (isAddItems) {
            if (t != null) {
                mLists.add(t);
                notifyDataSetChanged();
            }
        } else {
            if (t != null) {
                mLists.add(t);
            }
        }

    }

    @Override
    public int getCount() {

        return mLists.size();
    }

    @Override
    public Object getItem(int position) {

        return mLists.get(position);
    }

    @Override
    public long getItemId(int position) {

        // The row index doubles as the id.
        return position;
    }

    @Override
    public View getView(int position, View v, ViewGroup parent) {
        ViewHolder holdView = null;
        if (v == null) {
            // Each row finds its TextView by the platform text1 id inside the app's
            // select_dialog_item layout. The holder stored in the tag avoids repeated lookups.
            v = mInflater.inflate(R.layout.select_dialog_item, parent,false);
            holdView = new ViewHolder();
            holdView.mLable = (TextView) v.findViewById(android.R.id .text1);
            v.setTag(holdView);
        } else {
            holdView = (ViewHolder) v.getTag();
        }

        // Objects of any other type leave the label untouched, so a recycled row keeps the text it
        // had before.
        T  itemFinan = mLists.get(position);
        if(itemFinan instanceof  InofCrowdfunding.ResultRepaymentType){
            InofCrowdfunding.ResultRepaymentType  result = (InofCrowdfunding.ResultRepaymentType) itemFinan;
            holdView.mLable.setText(result.name);
        }else if(itemFinan instanceof  InofCrowdfunding.ResultProducts){
            InofCrowdfunding.ResultProducts  result = (InofCrowdfunding.ResultProducts) itemFinan;
            String  unit = result.period_unit;
            String  token="";
            // period_unit maps -1 to 年, 0 to 月 and 1 to 天, each with a leading space; any other
            // value, null included, adds nothing. E.g. period 12 with unit 0 shows "12 月".
            if("-1".equals(unit)){
                token =" 年";

            }else if("0".equals(unit)){
                token=" 月";

            }else if("1".equals(unit)){
                token = " 天";

            }
            holdView.mLable.setText(result.period + token);

        }else if(itemFinan instanceof  String) {
            String  result = (String) itemFinan;
            holdView.mLable.setText(result);
        }

     return v;

    }

    private class ViewHolder {
        public TextView  mLable;

    }
}
