/*
 * Binds GoodFriendList contacts to ListView rows showing an avatar loaded through Glide, the name,
 * credit rating, company, position, a membership label and a checkbox. Each checkbox takes its
 * state from selectMap when the contact's id is a key there, and from the contact's isSelect flag
 * otherwise. The per-row mCheckSelect listener writes user changes back into selectMap, which
 * callers read through getSelectMap. Rows are appended with addItems or additem and dropped with
 * clear.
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
import com.android.money.fragrant.data.model.user.goodfriend.GoodFriendList;
import com.android.money.fragrant.util.YtqLogs;
import com.bumptech.glide.Glide;
import com.view.RoundImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/***********************
 *
 *  查看我的人脉的圈子的ListView，__给标
 *
 *
 **********************/

public class SeeRangeAdapter extends BaseAdapter {
    /**
     * The caller's list is used directly when it is non-empty, so additions and clear() change it
     * too. Otherwise a private ArrayList is used.
     */
    private final List<GoodFriendList> mLists;
    private final LayoutInflater mInflater;
    private final Context mContext;
    /**
     * Filled only by mCheckSelect: an entry with value false marks a contact the user unchecked,
     * and checking it again removes the entry.
     */
    private Map<Long,Boolean>  selectMap= new HashMap<>();
    private boolean iSselect=true;//是否全选
    public SeeRangeAdapter(List<GoodFriendList> lists, Context context) {
        mContext = context;
        mInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (lists != null && lists.size() > 0) {
            this.mLists = lists;
        } else {
            this.mLists = new ArrayList<GoodFriendList>();
        }

    }

    public Map<Long,Boolean> getSelectMap(){
        return selectMap;
    }



    public void addItems(List<GoodFriendList> lists) {
        if (lists != null && lists.size() > 0) {
            this.mLists.addAll(lists);
            YtqLogs.e("tests","==长度=="+mLists.size());
            notifyDataSetChanged();
        }
    }

  public void setAllSelect(){
  }

    /**
     * With isclear false the list is emptied without notifying the ListView, which learns of it
     * only at the next notifyDataSetChanged.
     */
    public void clear(boolean isclear){
        if(isclear){
            mLists.clear();
            notifyDataSetChanged();
        }else{
            mLists.clear();
        }
    }

  /**
   * Null items are ignored; isupdate decides whether the view is refreshed immediately.
   */
  public  void additem(GoodFriendList dan,boolean isupdate){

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
        if (v == null) {
            v = mInflater.inflate(R.layout.activity_product_grant_invest_list_item_two, parent,
                    false);
            holdView = new MyViewHolder();
            holdView.mHeaderImage = (RoundImageView) v.findViewById(R.id.headimage);
            holdView.mLable = (TextView) v.findViewById(R.id.name);
            holdView.mVipRank = (TextView) v.findViewById(R.id.VipRank);
            holdView.mCompany = (TextView) v.findViewById(R.id.company);
            holdView.mCreditRank = (TextView) v.findViewById(R.id.creditRank);
            holdView.mChairman = (TextView) v.findViewById(R.id.chairman);
            holdView.mCheckBox = (CheckBox) v.findViewById(R.id.isprotect);
            // The checkbox is made visible only when a row is inflated; recycled rows keep that
            // setting.
            holdView.mCheckBox.setVisibility(View.VISIBLE);
            v.setTag(holdView);
        } else {
            holdView = (MyViewHolder) v.getTag();
        }
        final GoodFriendList  danbaoInfoList= mLists.get(position);

        //设置Item的名字和内容
        holdView.mLable.setText(danbaoInfoList.reality_name);
        // E.g. rating 5 displays as 信用：5.
        holdView.mCreditRank.setText("信用："+danbaoInfoList.rating);
        holdView.mVipRank.setText(danbaoInfoList.mobile);
        holdView.mVipRank.setText(danbaoInfoList.position);
        holdView.mCompany.setText(danbaoInfoList.company);
        holdView.mChairman.setText(danbaoInfoList.position);

        // Known user_type codes replace the text with a membership label. Any other code leaves
        // mVipRank showing the position set just above.
        if ("0".equals(danbaoInfoList.user_type)) {
            holdView.mVipRank.setText("青铜会员");
        } else if ("2".equals(danbaoInfoList.user_type)) {
            holdView.mVipRank.setText("白银会员");
        } else if ("3".equals(danbaoInfoList.user_type)) {
            holdView.mVipRank.setText("黄金会员");
        } else if ("10004".equals(danbaoInfoList.user_type)) {
            holdView.mVipRank.setText("渠道会员");
        } else if ("10005".equals(danbaoInfoList.user_type)) {
            holdView.mVipRank.setText("钻石会员");
        }else if("9999".equals(danbaoInfoList.user_type)){
            holdView.mVipRank.setText("全部");
        }
        // The photo field is appended to a fixed base path. The default avatar shows while loading
        // and again if loading fails.
        Glide.with(mContext).load("http://images.example/files/"+danbaoInfoList.photo)
                .placeholder(R.mipmap.img_touxiang).error(R.mipmap.img_touxiang)
                .into(holdView.mHeaderImage);
        //设置小标文字位置的选中情况
        holdView.mCheckBox.setOnCheckedChangeListener(null);
                  //当在selectMap里面没有找到，显示条目自身的选中状态
                  if(selectMap.containsKey(danbaoInfoList.id)){
                      // The containsKey check guards the unboxing of get, which would throw on a
                      // missing key.
                      holdView.mCheckBox.setChecked(selectMap.get(danbaoInfoList.id));

                  }else {
                      holdView.mCheckBox.setChecked(danbaoInfoList.isSelect);
        }

        // The old listener is cleared first and the new one attached after setChecked, so binding
        // does not fire a listener and rewrite selectMap. A new listener per bind ties a recycled
        // checkbox to the current contact.
        holdView.mCheckBox.setOnCheckedChangeListener(new mCheckSelect(position,danbaoInfoList));


     return v;

    }

private class  mCheckSelect implements CompoundButton.OnCheckedChangeListener {
     int mPosition;
    GoodFriendList mDan;

    public mCheckSelect(int position, GoodFriendList dan){
        this.mPosition = position;
        this.mDan = dan;
    }
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

        YtqLogs.e("tests","==这里是检查=="+isChecked);
        // Example: unchecking contact 7 stores 7 -> false, so redraws keep it unchecked. Checking
        // it again removes the key, and the row then follows contact 7's isSelect.
        if(isChecked){
            //移除当前点击对象
            selectMap.remove(mDan.id);
        }else{
            selectMap.put(mDan.id,isChecked);
        }

    }
}
    private class MyViewHolder {
        public RoundImageView mHeaderImage;
        public TextView mLable;
        public TextView mVipRank;
        public TextView mCreditRank;
        public TextView mCompany;
        public TextView mChairman;
        public CheckBox  mCheckBox;
    }
}
