/*
 * Feeds a ListView with DanbaoInfoList rows, each showing bidNo, the amount followed by 万, and a
 * checkbox. The rows live in mLists and the selection lives in selectMap, keyed by item id.
 * getView reads selectMap on every bind, so a row is checked exactly when its id is a key there.
 * Callers append rows with addItems or additem, and read or swap the selection with getSelectMap
 * and setSelectMap.
 */
package com.android.money.fragrant.ui.adapter.listview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.android.money.fragrant.R;
import com.android.money.fragrant.data.model.user.goodfriend.DanbaoInfoList;
import com.android.money.fragrant.util.YtqLogs;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/***********************
 *
 *  系统我的担保列表
 *
 * 
 **********************/

public class DanbaoBaseAdapter extends BaseAdapter {
    /**
     * When the constructor gets a non-empty list, this is the caller's own list, so appends here
     * also show up in it. Otherwise it is a private ArrayList, so it is never null.
     */
    private final List<DanbaoInfoList> mLists;
    private final LayoutInflater mInflater;
    private final Context mContext;
    /**
     * Only the keys matter for display: getView calls containsKey with each item's id and never
     * reads the stored values.
     */
    private Map<Long,DanbaoInfoList>  selectMap= new HashMap<Long, DanbaoInfoList>();
    public DanbaoBaseAdapter(List<DanbaoInfoList> lists, Context context) {
        mContext = context;
        mInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (lists != null && lists.size() > 0) {
            this.mLists = lists;
        } else {
            this.mLists = new ArrayList<DanbaoInfoList>();
        }

    }

    public Map<Long,DanbaoInfoList> getSelectMap(){
        return selectMap;
    }

    /**
     * A null argument is ignored and the current map kept. This method does not refresh the list,
     * so rows pick up the new map only on their next getView.
     */
    public  void setSelectMap(Map<Long,DanbaoInfoList> selectMap1){
         if(selectMap1 != null){
            selectMap =  selectMap1;
         }
    }
    public void addItems(List<DanbaoInfoList> lists) {
        if (lists != null && lists.size() > 0) {
            this.mLists.addAll(lists);
            YtqLogs.e("tests","==长度=="+mLists.size());
            notifyDataSetChanged();
        }
    }

  /**
   * With isupdate true the row is added and the ListView refreshed at once. With false it is only
   * appended and appears after the next notifyDataSetChanged. Null items are dropped either way.
   */
  public  void additem(DanbaoInfoList dan,boolean isupdate){
      if(isupdate){
          if(dan != null){
              mLists.add(dan);
              notifyDataSetChanged();
          }
      }else{
              if(dan != null){
                  mLists.add(dan);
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
        return position;
    }

    @Override
    public View getView(int position, View v, final ViewGroup parent) {
        MyViewHolder holdView = null;
        // Views are inflated and looked up only for a fresh row; a recycled row gets its cached
        // holder back from the tag.
        if (v == null) {
            v = mInflater.inflate(R.layout.activity_user_danbao_item, parent,
                    false);
            holdView = new MyViewHolder();
            holdView.mLable = (TextView) v.findViewById(R.id.tvLabel);
            holdView.mAmount = (TextView) v.findViewById(R.id.amount);
            holdView.mCheckBox = (CheckBox) v.findViewById(R.id.isprotect);
            v.setTag(holdView);
        } else {
            holdView = (MyViewHolder) v.getTag();
        }
        final DanbaoInfoList danbaoInfoList= mLists.get(position);
        /**
         * 注意这里是当Item重新加载的时候设置为为选中，也就是当上下移动的时候
         */
        holdView.mCheckBox.setOnCheckedChangeListener(null);
        //设置Item的名字和内容
        holdView.mLable.setText(danbaoInfoList.bidNo);
        // The amount is shown by string concatenation, e.g. amount 5 displays as 5万.
        holdView.mAmount.setText(danbaoInfoList.amount+"万");
        //设置小标文字位置的选中情况
        if(selectMap.containsKey(danbaoInfoList.id)){
            // E.g. if selectMap holds only key 7, just the row whose item id is 7 is checked.
            holdView.mCheckBox.setChecked(true);

        }else{
            // A recycled view must be set both ways: a view last bound to a selected id would
            // otherwise stay checked for this row.
            holdView.mCheckBox.setChecked(false);

        }

     return v;

    }

private class  mCheckSelect implements CompoundButton.OnCheckedChangeListener {
     int mPosition;
    DanbaoInfoList mDan;

    public mCheckSelect(int position, DanbaoInfoList dan){
        this.mPosition = position;
        this.mDan = dan;
    }
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

        YtqLogs.e("tests","==这里是检查=="+isChecked);
        selectMap.clear();
        if(buttonView.isChecked()){
         buttonView.setChecked(true);
        }else{
            buttonView.setChecked(buttonView.isChecked() ? false : true);
        }
           selectMap.put(mDan.id,mDan);

        notifyDataSetChanged();
    }
}
    private class MyViewHolder {
        public TextView mLable;
        public  TextView mAmount;
        public CheckBox  mCheckBox;
    }
}
