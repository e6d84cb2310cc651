/*
 * Declares callbacks for a view that receives a list of NewBidList items and a single
 * TeQuanTiYanBiao, plus ProgressView's callbacks.
 */
package com.android.money.fragrant.ui.view.product;

import com.android.money.fragrant.data.model.main.newbid.NewBidList;
import com.android.money.fragrant.data.model.product.TeQuanTiYanBiao;
import com.android.money.fragrant.ui.view.ProgressView;

import java.util.List;

public interface NewProductFinanceListView extends ProgressView {
    void onGetNewProductFinanceList(List<NewBidList> examples);
    void onGetTeQuanTiYanBiao(TeQuanTiYanBiao teQuanTiYanBiao);
}
