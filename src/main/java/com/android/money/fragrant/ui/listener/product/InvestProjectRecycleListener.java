package com.android.money.fragrant.ui.listener.product;

import com.android.money.fragrant.data.model.user.RedPackets;

/**
 * Class Name:InvestProjectRecycleListener
 */
public interface InvestProjectRecycleListener {
      /**
       * Receives the red packet chosen from the list, or null once it is deselected.
       */
      public void OnItemRecyclerSelect(RedPackets redPackets);

}
