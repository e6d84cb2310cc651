/*
 * Declares the app's HTTP API as a Retrofit interface. Retrofit.create builds an implementation in
 * which each method turns its arguments into one request to the annotated path, and a converter
 * registered on the Retrofit instance decodes the reply into the declared model type. Most methods
 * return an RxJava 1 Observable, so a request is sent only when something subscribes, and again
 * for each new subscription; one method returns a raw Call instead. Paths begin with a slash, so
 * they resolve from the host root of the base URL and drop any path that URL carries. Values
 * mostly travel as URL query parameters, even on POST, while the few form-encoded POST methods put
 * @Field values in the body. The interface holds no state, and user-scoped calls pass the user id,
 * often with the password, on every call.
 */
package com.android.money.fragrant.data.remote;

import com.android.money.fragrant.data.model.BaseResponse;
import com.android.money.fragrant.data.model.CommonResult;
import com.android.money.fragrant.data.model.QXVersion;
import com.android.money.fragrant.data.model.discover.Activities;
import com.android.money.fragrant.data.model.discover.Announcement;
import com.android.money.fragrant.data.model.discover.ArriveNews;
import com.android.money.fragrant.data.model.discover.PersonalPayment;
import com.android.money.fragrant.data.model.discover.ReceiverPayment;
import com.android.money.fragrant.data.model.discover.ReceiverPaymentDetail;
import com.android.money.fragrant.data.model.discover.WeekFinancing;
import com.android.money.fragrant.data.model.discover.WeekRecommend;
import com.android.money.fragrant.data.model.discover.WeekRecommendFinancing;
import com.android.money.fragrant.data.model.main.Banner;
import com.android.money.fragrant.data.model.main.Bid;
import com.android.money.fragrant.data.model.main.One;
import com.android.money.fragrant.data.model.main.Three;
import com.android.money.fragrant.data.model.main.Two;
import com.android.money.fragrant.data.model.main.newbid.NewBid;
import com.android.money.fragrant.data.model.main.newbid.NewBidDetail;
import com.android.money.fragrant.data.model.main.newbid.NewBidList;
import com.android.money.fragrant.data.model.main.newbid.NewBidWeFinancialRecordDetails;
import com.android.money.fragrant.data.model.product.BidInvest;
import com.android.money.fragrant.data.model.product.BidInvestDetail;
import com.android.money.fragrant.data.model.product.ConsumeProduct;
import com.android.money.fragrant.data.model.product.FinancialRecord;
import com.android.money.fragrant.data.model.product.ProductDetails;
import com.android.money.fragrant.data.model.product.RepayPlan;
import com.android.money.fragrant.data.model.product.TYDOInvest;
import com.android.money.fragrant.data.model.product.TeQuanJin;
import com.android.money.fragrant.data.model.product.TeQuanTiYanBiao;
import com.android.money.fragrant.data.model.product.interbanklending.HistoryInfomation;
import com.android.money.fragrant.data.model.product.interbanklending.InterBankLendingDetails;
import com.android.money.fragrant.data.model.product.interbanklending.InterBankLendingModel;
import com.android.money.fragrant.data.model.product.interbanklending.ProjectPeopleListItem;
import com.android.money.fragrant.data.model.release.ImageTransfer;
import com.android.money.fragrant.data.model.release.InofCrowdfunding;
import com.android.money.fragrant.data.model.release.ReleaseAmount;
import com.android.money.fragrant.data.model.user.AccountInfo;
import com.android.money.fragrant.data.model.user.AccountMoneyDetail;
import com.android.money.fragrant.data.model.user.ActivityPresentLogs;
import com.android.money.fragrant.data.model.user.BankList;
import com.android.money.fragrant.data.model.user.BidInvestBillList;
import com.android.money.fragrant.data.model.user.BidProductDetail;
import com.android.money.fragrant.data.model.user.CanWithdraw;
import com.android.money.fragrant.data.model.user.CountCharge;
import com.android.money.fragrant.data.model.user.FinanceProduct;
import com.android.money.fragrant.data.model.user.MyRecommend;
import com.android.money.fragrant.data.model.user.MyReward;
import com.android.money.fragrant.data.model.user.MyRewardList;
import com.android.money.fragrant.data.model.user.PersonalInfomation;
import com.android.money.fragrant.data.model.user.ProvinceAndCity;
import com.android.money.fragrant.data.model.user.RechargeRecord;
import com.android.money.fragrant.data.model.user.RedPackets;
import com.android.money.fragrant.data.model.user.TradeDetail;
import com.android.money.fragrant.data.model.user.TuiGuangDetail;
import com.android.money.fragrant.data.model.user.UserBankList;
import com.android.money.fragrant.data.model.user.UserCode;
import com.android.money.fragrant.data.model.user.UserDetail;
import com.android.money.fragrant.data.model.user.UserPrivilege;
import com.android.money.fragrant.data.model.user.UserSetUp;
import com.android.money.fragrant.data.model.user.WithdrawRecord;
import com.android.money.fragrant.data.model.user.account.ChaijieZhangHu;
import com.android.money.fragrant.data.model.user.account.DanbaoModel;
import com.android.money.fragrant.data.model.user.account.JiekuanZhangHu;
import com.android.money.fragrant.data.model.user.account.ShouyiZhanghu;
import com.android.money.fragrant.data.model.user.creditmoney.ApplyRangMoney;
import com.android.money.fragrant.data.model.user.creditmoney.CreditMoneyMain;
import com.android.money.fragrant.data.model.user.goodfriend.ApplyFriendList;
import com.android.money.fragrant.data.model.user.goodfriend.DanbaoInfoList;
import com.android.money.fragrant.data.model.user.goodfriend.FriendInfoList;
import com.android.money.fragrant.data.model.user.goodfriend.GoodFriendList;
import com.android.money.fragrant.xbl.model.AssureInfoModel;
import com.android.money.fragrant.xbl.model.BillDetailsModel;
import com.android.money.fragrant.xbl.model.CreditListModel;
import com.android.money.fragrant.xbl.model.CreditPerson;
import com.android.money.fragrant.xbl.model.GuaranteeListModel;
import com.android.money.fragrant.xbl.model.LendingListModel;
import com.android.money.fragrant.xbl.model.LoanListModel;
import com.android.money.fragrant.xbl.model.ProductDetailsModel;
import com.android.money.fragrant.xbl.model.WealListModel;
import com.android.money.fragrant.xbl.model.WealMoneyModel;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * 网络api接口
 */

public interface MoneyFragrantService {

    /****
     * 首页产品列表
     *****/
    @GET("/product/banner.api")
    Observable<List<Banner>>getBanner(@Query("type") String type);

    /**
     * Uses the fully qualified product.FinanceProduct because the simple name FinanceProduct is
     * imported from the user model package. Writing the bare name here would silently switch the
     * element type to the user model. page and rows are int primitives, so both are always sent,
     * for example page=1&rows=10.
     */
    @GET("/product/productlist.api")
    Observable<List<com.android.money.fragrant.data.model.product.FinanceProduct>> getProductList(@Query("page") int page,
                                                    @Query("rows") int rows);

    /**
     * bidid is sent as a query value. A null bidid makes Retrofit leave the parameter out of the
     * URL entirely rather than send it empty, so the server then receives no id at all.
     */
    @GET("/product/productdetails.api")
    Observable<ProductDetails> getProductDetails(@Query("bidid") String bidid);

    /**
     * Here the bare FinanceProduct resolves to the imported user model, unlike getProductList. The
     * user id and password go in the query string of a GET, next to the page and rows counters,
     * which are always present because they are primitives.
     */
    @GET("/bidInvest/investlist.api")
    Observable<List<FinanceProduct>> getBidInvestList(@Query("userId") String userId,
                                                    @Query("password") String password,
                                                    @Query("page") int page,
                                                    @Query("rows") int rows);

    /**
     * Takes the same bidid parameter as getProductDetails but reads a different path and decodes
     * into BidProductDetail. The two are not interchangeable, because each reply model is matched
     * to its own path.
     */
    @GET("/product/productdetails2.api")
    Observable<BidProductDetail> getBidProductDetail(@Query("bidid") String bidid);

    /**
     * Takes no arguments, so the request URL is the bare path. The method named getThreeBid reads
     * getAllBids2, while getThreeBid1 reads getAllBids, so choose between them by path rather than
     * by name.
     */
    @GET("/bid/getAllBids2.api")
    Observable<List<Bid>>getThreeBid();

    /**
     * Parameterless GET decoded into a single Three object rather than a list, so the converter
     * expects an object, not an array, at the top of the reply.
     */
    @GET("/bid/getThree.api")
    Observable<Three> getThree();

    /**
     * Parameterless GET whose reply becomes one Two object. It shares the /bid prefix with getOne
     * and getThree, but each of the three has its own path and reply type.
     */
    @GET("/bid/getTwo.api")
    Observable<Two> getTwo();

    /**
     * Looks up one investment by its string investId and decodes the reply into BidInvestDetail.
     * No user id or password is sent with this request.
     */
    @GET("/bidInvest/investdetail.api")
    Observable<BidInvestDetail> getBidInvestDetail(@Query("investId") String investId);

    /**
     * Unlike its neighbours, this returns a Retrofit Call of raw ResponseBody, so no model
     * converter runs and nothing is sent until the caller invokes execute or enqueue. The caller
     * must read and close the body itself, and a given Call can be run only once unless it is
     * cloned.
     */
    @GET("/bidInvest/investbilllist.api")
    Call<ResponseBody>getBidInvestInterest(@Query("userId") String userId,
                                           @Query("investId") String investId);


    /**
     * Sends the same userId and investId as getBidInvestInterest but reads billlist and decodes a
     * typed list. It therefore goes through the converter and the Observable adapter instead of
     * handing back raw bytes.
     */
    @GET("/bidInvest/billlist.api")
    Observable<List<BidInvestBillList>> getBidInvestBillList(@Query("userId") String userId,
                                                             @Query("investId") String investId);

    /**
     * Reads getAllBids, without the 2 suffix, and yields the same List of Bid type as getThreeBid,
     * so callers can switch between the two without changing how they handle the elements.
     */
    @GET("/bid/getAllBids.api")
    Observable<List<Bid>> getThreeBid1();

    /**
     * Parameterless GET decoded into a single One object; like getTwo and getThree, it sends no
     * query values.
     */
    @GET("/bid/getOne.api")
    Observable<One> getOne();

    /****
     * 用户模块
     *****/

    @POST("/user/login.api")
    Observable<BaseResponse> postLogin(@Query("name") String name,
                                       @Query("password") String password,
                                       @Query("masterClient") String masterClient);

    /**
     * POST with no body: code, phone and phoneCode all go in the URL query string, because they
     * are annotated Query, not Field.
     */
    @POST("/user/checkidcode.api")
    Observable<BaseResponse> postCheckIdCode(@Query("code") String code,
                                             @Query("phone") String phone,
                                             @Query("phoneCode") String phoneCode);

    /**
     * Sends the same phone and phoneCode pair as postCheckIdCode, minus the code value, to a
     * separate path. Both decode into BaseResponse, so callers tell the outcomes apart from the
     * wrapper's contents.
     */
    @POST("/user/checkNoidcode.api")
    Observable<BaseResponse> postCheckNoIdCode(@Query("phone") String phone,
                                               @Query("phoneCode") String phoneCode);

    /**
     * Sends the user id with a name and an idCard string as query values. A null among them is
     * dropped from the URL rather than sent as an empty value.
     */
    @POST("/user/approve.api")
    Observable<BaseResponse> postApprove(@Query("userId") String userId,
                                         @Query("name") String name,
                                         @Query("idCard") String idCard);

    /**
     * Sets the pay password from just the user id and the new value; unlike
     * postUpdatePayPasswords, no login password or phone code travels with it.
     */
    @POST("/user/setpaypassword.api")
    Observable<BaseResponse> postSetPayPassword(@Query("userId") String userId,
                                                @Query("payPassword") String payPassword);

    /**
     * One of two overloads on the same path, this one sending only phone. Java picks the overload
     * by argument count at compile time, so a one-argument call never adds userId or password.
     */
    @POST("/user/sendresetpasswordsms.api")
    Observable<BaseResponse> postSendResetPasswordSMS(@Query("phone") String phone);

    /**
     * Three-argument overload of the same endpoint that also sends userId and password. The server
     * receives both variants at one path and can tell them apart only by which query keys are
     * present.
     */
    @POST("/user/sendresetpasswordsms.api")
    Observable<BaseResponse> postSendResetPasswordSMS(@Query("phone") String phone,
                                                      @Query("userId") String userId,
                                                      @Query("password") String password);

    /**
     * Pairs phone with idCard. The path resetpassword differs from resetpasswords below by one
     * letter, so copying a path string between the two changes which endpoint is hit.
     */
    @POST("/user/resetpassword.api")
    Observable<BaseResponse> postResetPassword(@Query("phone") String phone,
                                               @Query("idCard") String idCard);

    /**
     * Sends phone and the new password under the key newPassword; no current password or SMS code
     * is part of this request.
     */
    @POST("/user/resetpasswords.api")
    Observable<BaseResponse> postResetPasswords(@Query("phone") String phone,
                                                @Query("newPassword") String newPassword);

    /**
     * Carries the login password and the new pay password in the query string under separate keys,
     * password and newPayPassword, together with userId and phone.
     */
    @POST("/user/resetpaypasswords.api")
    Observable<BaseResponse> postResetPayPasswords(@Query("userId") String userId,
                                                   @Query("phone") String phone,
                                                   @Query("password") String password,
                                                   @Query("newPayPassword") String newPayPassword);

    /**
     * The path spelling regiter and the key regiterSms are what the server matches, so they must
     * stay as written. client is a free string passed through unchanged, and a null inviteCode is
     * simply left out of the URL.
     */
    @POST("/user/regiter.api")
    Observable<BaseResponse> postRegiter(@Query("phone") String phone,
                                         @Query("password") String password,
                                         @Query("regiterSms") String regiterSms,
                                         @Query("inviteCode") String inviteCode,
                                         @Query("client") String client);

    /**
     * Sends the same query set as postRegiter plus a token, to a separate path. All six parameters
     * are Strings, so the compiler cannot catch two swapped arguments, and callers must follow
     * this exact order.
     */
    @POST("/user/aiCairegiter.api")
    Observable<BaseResponse> postRegiterAiCai(@Query("phone") String phone,
                                          @Query("token") String token,
                                          @Query("password") String password,
                                          @Query("regiterSms") String regiterSms,
                                          @Query("inviteCode") String inviteCode,
                                          @Query("client") String client);

    /**
     * Six String parameters in a row, which the compiler cannot check against each other. Callers
     * must pass user id, login password, old pay password, new pay password, phone and phone code
     * in that order.
     */
    @POST("/user/updatepaypassword.api")
    Observable<BaseResponse> postUpdatePayPasswords(@Query("userId") String userId,
                                                    @Query("password") String password,
                                                    @Query("oldPayPassword") String oldPayPassword,
                                                    @Query("newPayPassword") String newPayPassword,
                                                    @Query("phone") String phone,
                                                    @Query("phoneCode") String phoneCode);

    /**
     * Mirrors postUpdatePayPasswords for the login password, using the oldPassword and newPassword
     * keys where that method uses the pay password keys; the argument order follows the same
     * pattern.
     */
    @POST("/user/updatepassword.api")
    Observable<BaseResponse> postUpdatePasswords(@Query("userId") String userId,
                                                 @Query("password") String password,
                                                 @Query("oldPassword") String oldPassword,
                                                 @Query("newPassword") String newPassword,
                                                 @Query("phone") String phone,
                                                 @Query("phoneCode") String phoneCode);

    /**
     * The wire key is oldpayPassword with a lower-case p, taken from the annotation rather than
     * the Java parameter name. Renaming the parameter changes nothing on the wire, while editing
     * the annotation string changes the request.
     */
    @POST("/user/checkpaypassword.api")
    Observable<BaseResponse> postCheckPassword(@Query("userId") String userId,
                                               @Query("oldpayPassword") String oldPayPassword,
                                               @Query("password") String password);

    /**
     * src is sent as a query value, so Retrofit URL-encodes it. A path or URL string with slashes
     * or spaces reaches the server decoded back to its original text.
     */
    @POST("/user/updateuserphoto.api")
    Observable<BaseResponse> postUpdateUserPhoto(@Query("userId") String userId,
                                                 @Query("src") String src);

    /**
     * Sends the user id, the password and the new name. A null name is left out of the query
     * rather than sent as an empty string.
     */
    @POST("/user/updateusername.api")
    Observable<BaseResponse> postUpdateUserName(@Query("userId") String userId,
                                                 @Query("password") String password,
                                                 @Query("name") String name);

    /**
     * Lives under /account, unlike the neighbouring /user calls, and the path spells usereamil
     * while the query key is email. Both strings must match the server exactly as written.
     */
    @POST("/account/updateusereamil.api")
    Observable<BaseResponse> postUpdateUserEamil(@Query("userId") String userId,
                                                 @Query("password") String password,
                                                 @Query("email") String email);
    /****
     * 银行卡模块
     *****/

    @GET("/bank/getBankName.api")
    Observable<List<ProvinceAndCity>> getBankName(@Query("provinceCode") String provinceCode,
                                                  @Query("cityCode") String cityCode,
                                                  @Query("bankCode") String bankCode);

    /**
     * Takes only a provinceCode and returns the same ProvinceAndCity list type as getProvince and
     * getBankName, so one element model serves all three lookups.
     */
    @GET("/bank/getCity.api")
    Observable<List<ProvinceAndCity>> getCity(@Query("provinceCode") String provinceCode);

    /**
     * Unlike getCity and getBankName, this lookup also sends the user id and password, together
     * with an id, and decodes the reply into a ProvinceAndCity list.
     */
    @GET("/bank/getProvince.api")
    Observable<List<ProvinceAndCity>> getProvince(@Query("userId") String userId,
                                                  @Query("password") String password,
                                                  @Query("id") String id);
    /**
     * Sends bankCode, cardNo and userId as query values on a POST. No password of any kind is part
     * of this request.
     */
    @POST("/bank/addbank.api")
    Observable<BaseResponse> postBankAddBank(@Query("bankCode") String bankCode,
                                         @Query("cardNo") String cardNo,
                                         @Query("userId") String userId);

    /**
     * The Java parameter is named payPassword but is sent under the query key password, as in the
     * other /bank write calls. The annotation value, not the parameter name, decides the key.
     */
    @POST("/bank/mainbank.api")
    Observable<BaseResponse> postMainBank(@Query("userId") String userId,
                                          @Query("password") String payPassword,
                                          @Query("bankId") String bankId);

    /**
     * Five String parameters. bankDataId and bankId are separate keys, and nothing in the types
     * stops a swap, so callers must keep to this order.
     */
    @POST("/bank/updateBank.api")
    Observable<BaseResponse> postUpdateBank(@Query("userId") String userId,
                                            @Query("password") String payPassword,
                                            @Query("bankDataId") String bankDataId,
                                            @Query("bankId") String bankId,
                                            @Query("branchBankName") String branchBankName);

    /**
     * Sends the pay password under the key password together with the bankId to remove, and
     * returns the generic BaseResponse.
     */
    @POST("/bank/delete.api")
    Observable<BaseResponse> postDelete(@Query("userId") String userId,
                                        @Query("password") String payPassword,
                                        @Query("bankId") String bankId);

    /**
     * Two-value request, the user id and the pay password sent under the key password, that
     * returns BaseResponse, so callers read any card data out of that wrapper.
     */
    @POST("/bank/bankmanage.api")
    Observable<BaseResponse> postBankManage(@Query("userId") String userId,
                                            @Query("password") String payPassword );
    /**
     * 首页活动
     **********************************************************/

    @GET("/news/activity.api")
    Observable<Activities> getActivity(@Query("page") int page,
                                       @Query("rows") int rows);

    /****
     * 系统公告
     **********************************************************************/

    @GET("/news/announcement.api")
    Observable<Announcement> getAnnouncement(@Query("page") int page,
                                             @Query("rows") int rows);

    /***
     * 系统公告详情
     **********************************************************************/

    @GET("/news/arrivenews.api")
    Observable<ArriveNews> getArriveNews(@Query("id") int id);

    /***
     * 消费产品列表
     **************************************************************************/

    @GET("/product/explosionlist.api")
    Observable<List<ConsumeProduct>> getExplosionList(@Query("page") int page,
                                                      @Query("rows") int rows);

    /***
     * 消费产品详情
     *************************************************************************/

    @GET("/product/explosiondetail.api")
    Observable<BaseResponse> getExplosionDetail(@Query("id") String id);

    /**
     * Takes no arguments and returns a generic BaseResponse, so the caller must pull any detail
     * out of that wrapper itself.
     */
    @GET("/product/vouchersdetail.api")
    Observable<BaseResponse> getVouchersDetail();

    /****
     * 特权金详情
     */
    @GET("/lcbid/gettqdetail.api")
    Observable<TeQuanJin> getTQDetail(@Query("userId") String userId);

    /****
     * 体验标特权金详情
     */
    @GET("/product/gettqdetail.api")
    Observable<TeQuanTiYanBiao> getTqDetail();

    /**
     * Pages financial records for one bidId. page and rows are int primitives and are always sent,
     * for example bidId=7&page=1&rows=20.
     */
    @GET("/product/list.api")
    Observable<List<FinancialRecord>> getList(@Query("bidId") String bidId,
                                              @Query("page") int page,
                                              @Query("rows") int rows);

    /**
     * Fetches the repayment plan for one bidId with no paging values, so the whole list comes back
     * in a single reply.
     */
    @GET("/product/repaylist.api")
    Observable<List<RepayPlan>> getRepayList(@Query("bidId") String bidId);

    /**
     * amount travels as a String, so any formatting, such as the number of decimal places, is up
     * to the caller. redId may be null, in which case Retrofit leaves it out of the query.
     */
    @POST("/product/bidinvest.api")
    Observable<BidInvest> postBidInvest(@Query("id") String id,
                                        @Query("userId") String userId,
                                        @Query("payPassword") String payPassword,
                                        @Query("amount") String amount,
                                        @Query("redId") String redId,
                                        @Query("client") String client);

    /**
     * Sends productsId, with a plural s, and amount as strings along with userId, and decodes the
     * reply into a RedPackets list.
     */
    @GET("/product/listredpack.api")
    Observable<List<RedPackets>> getListRedPack(@Query("userId") String userId,
                                                @Query("productsId") String productsId,
                                                @Query("amount") String amount);


    /**
     * Despite the name, the reply is decoded into a list of RepayPlan, the same element type as
     * getRepayList, and is keyed by userId and redId.
     */
    @GET("/product/listredpack2.api")
    Observable<List<RepayPlan>> getListRedPack2(@Query("userId") String userId,
                                                @Query("redId") String redId);

    /**
     * Named get but declared as POST, with all six values, payPassword among them, in the query
     * string. timeLimit and apr are strings, so how they are formatted is up to the caller.
     */
    @POST("/product/bkdoinvest.api")
    Observable<BaseResponse> getBKDOInvest(@Query("amount") String amount,
                                           @Query("voucherAmount") String voucherAmount,
                                           @Query("timeLimit") String timeLimit,
                                           @Query("apr") String apr,
                                           @Query("userId") String userId,
                                           @Query("payPassword") String payPassword);

    /**
     * Has the same six-parameter shape and order as getBKDOInvest but a different path. The two
     * accept identical arguments, so only the method name at the call site selects the endpoint.
     */
    @POST("/product/xfdoinvest.api")
    Observable<BaseResponse> getXFDOInvest(@Query("amount") String amount,
                                           @Query("voucherAmount") String voucherAmount,
                                           @Query("timeLimit") String timeLimit,
                                           @Query("apr") String apr,
                                           @Query("userId") String userId,
                                           @Query("payPassword") String payPassword);


    /**
     * rate is a double that Retrofit turns into text with its toString conversion. For example,
     * 0.08 becomes rate=0.08, but a very small value such as 1e-7 is sent as 1.0E-7.
     */
    @POST("/lcbid/tydoInvest2.api")
    Observable<TYDOInvest> postTYDOInvest(@Query("userId") String userId,
                                          @Query("rate") double rate,
                                          @Query("payPassword") String payPassword,
                                          @Query("amount") String amount,
                                          @Query("lctime") String lctime);

    /**
     * Overload without type. The same path is also reached by the five-argument version below, so
     * which query keys the server sees depends on which overload the caller picks.
     */
    @POST("/account/transapsaa.api")
    Observable<TradeDetail> postTransapsaa(@Query("userId") String userId,
                                           @Query("password") String password,
                                           @Query("page") int page,
                                           @Query("rows") int rows);


    /**
     * Adds an int type to the query. Because it is a primitive it is always present, so passing
     * zero sends type=0 rather than omitting the key.
     */
    @POST("/account/transapsaa.api")
    Observable<TradeDetail> postTransapsaa(@Query("userId") String userId,
                                           @Query("password") String password,
                                           @Query("page") int page,
                                           @Query("rows") int rows,
                                           @Query("type") int type);




    /***
     * 查看账户信息
     ************************************************************************/

    @POST("/account/accountinfo.api")
    Observable<AccountInfo> getAccountInfo(@Query("userId") String userId,
                                           @Query("password") String password);

    /**
     * 账户数据详情
     *****************************************************************************/

    @POST("/account/accountmoneydetaill.api")
    Observable<AccountMoneyDetail> getAccountMoneyDetail(@Query("userId") String userId,
                                                         @Query("password") String password);


    /**
     * 特权基金活动列表
     */
    @GET("/activity/getActivityPresentLogs.api")
    Observable<ActivityPresentLogs> getActivityPresentLogs(@Query("userId") String userId,
                                                           @Query("page") int page,
                                                           @Query("rows") int rows);

    /**
     * 银行卡列表
     ********************************************************************************/
    @GET("/account/banklist.api")
    Observable<List<BankList>> getBankList(@Query("userId") String userId,
                                           @Query("password") String password);


    /**
     * Same /account family as getBankList but decodes into UserBankList elements and adds an int
     * type, which is always sent.
     */
    @GET("/account/userbanklist.api")
    Observable<List<UserBankList>> getUserBankList(@Query("userId") String userId,
                                                   @Query("password") String password ,
                                                   @Query("type") int type);


    /**
     获取可提现金额 canwithdrawnew .api
     *****************************/
    @GET("/account/canwithdrawnew.api")
    Observable<CanWithdraw> getCanWithdraw(@Query("bankId") String bankId,
                                           @Query("userId") String userId,
                                           @Query("password") String password);

    /**
     * GET that returns only a BaseResponse for the user, so any count has to be read from that
     * wrapper.
     */
    @GET("/account/countwithdraw.api")
    Observable<BaseResponse> getCountWithdraw(@Query("userId") String userId,
                                              @Query("password") String password);

    /**
     * POST with bankId, userId, password and amount as query values, decoded into CountCharge. The
     * four strings must be passed in the declared order.
     */
    @POST("/account/countchargenew.api")
    Observable<CountCharge> postCountCharge(@Query("bankId") String bankId,
                                            @Query("userId") String userId,
                                            @Query("password") String password,
                                            @Query("amount") String amount);
    /******************************************************************************/
    /**
     * 我的特权基金
     */
    @GET("/privilegefund/usertuiguangtequanjinandtequanjinshouyi.api")
    Observable<MyReward> getMyReward(@Query("userId") String userId,
                                     @Query("password") String password);

    /**
     获取我的特权金明细
     */

    @GET("/privilegefund/webappuserprivilege.api")
    Observable<MyRewardList> getMyRewardList(@Query("userId") String userId,
                                             @Query("password") String password,
                                             @Query("page") int page,
                                             @Query("rows") int rows);
    /**
     获取特权基金使用明细
     */
    @GET("/privilegefund/privilegefundlist.api")
    Observable<MyRewardList> getPrivilegeFundList(@Query("userId") String userId,
                                             @Query("password") String password,
                                             @Query("page") int page,
                                             @Query("rows") int rows);

    /**********************************************个人信息***************************************************************/
    /**
     * 查看单个推荐人信息
     */
    @GET("/account/recommend.api")
    Observable<MyRecommend> getRecommend(@Query("userId") String userId,
                                         @Query("password") String password);

    /**
     *个人信息加载页面
     */
    @GET("/user/personalinfomation.api")
    Observable<PersonalInfomation> getPersonalInfomation(@Query("userId") String userId,
                                                         @Query("password") String password);

    /**
     * 设置加载页面
     */
    @GET("/user/setup.api")
    Observable<UserSetUp> getUserSetUp(@Query("userId") String userId,
                                       @Query("password") String password);
    /**
     *查看用户信息
     */
    @POST("/account/userdetail.api")
    Observable<UserDetail> getUserDetail(@Query("userId") String userId,
                                         @Query("password") String password);
    /**
     * 获取推荐码
     */
    @GET("/account/userdetail.api")
    Observable<UserCode> postObtainCode(@Query("userId") String userId,
                                        @Query("password") String password);

    /**
     * GET that sends only the user id and password and decodes the reply into UserPrivilege.
     */
    @GET("/account/userPrivilege.api")
    Observable<UserPrivilege> getUserPrivilege(@Query("userId") String userId,
                                               @Query("password") String password);
    /**
     * 确认提现接口
     */
    @POST("/account/towithdarw.api")
    Observable<BaseResponse> postToWithdraw(@Query("userId") String userId,
                                            @Query("payPassword") String payPassword,
                                            @Query("amount") String amount,
                                            @Query("bankAccountId") String bankAccountId);

    /**
     * Sends page without rows, so the page size is whatever the server uses. userId is the only
     * credential sent.
     */
    @GET("/account/xflcinvest.api")
    Observable<BaseResponse> getXflcInvest(@Query("userId") String userId, @Query("page") int page);

    /**
     * Pairs userId with a string id. The path spells detaill with a doubled l, which must stay as
     * written for the server to match it.
     */
    @GET("/account/xflcinvestdetaill.api")
    Observable<BaseResponse> getXflcInvestDetail(@Query("userId") String userId, @Query("id") String id);
    /**
     * 检测用户名是否已注册
     */
    @GET("/user/checknameisregiter.api")
    Observable<BaseResponse> getCheckNameIsRegiter(@Query("name") String name);


    /**
     * Nothing is sent until the returned Observable is subscribed to, and each new subscription
     * sends the request again, so resubscribing repeats the call.
     */
    @GET("/user/sendregitersms.api")
    Observable<BaseResponse> getSendRegiterSMS(@Query("phone") String phone);


    /**
     * Uses the key mobile rather than phone, unlike the other /user calls that take a phone
     * number.
     */
    @GET("/user/checkUserIsAuther.api")
    Observable<BaseResponse> getCheckUserIsAuther(@Query("mobile") String mobile);


    /**
     * POST with paging values in the query string. page and rows are always sent because they are
     * primitives.
     */
    @POST("/account/rechargeRecord.api")
    Observable<RechargeRecord> getRechargeRecord(@Query("userId") String userId,
                                                 @Query("password") String password,
                                                 @Query("page") int page,
                                                 @Query("rows") int rows);

    /**
     * Same four-argument shape as getRechargeRecord but reads withdrawRecord and decodes into
     * WithdrawRecord.
     */
    @POST("/account/withdrawRecord.api")
    Observable<WithdrawRecord> getWithdrawRecord(@Query("userId") String userId,
                                                 @Query("password") String password,
                                                 @Query("page") int page,
                                                 @Query("rows") int rows);

    /**
     * POST under /shopaccount that sends only the user id and password and returns BaseResponse.
     */
    @POST("/shopaccount/consumercodelog.api")
    Observable<BaseResponse> postConsumerCodeLog(@Query("userId") String userId,
                                                 @Query("password") String password);
    /**
     * Sends the login password, the pay password and money as query values. money is a string, so
     * its format is set by the caller.
     */
    @POST("/shopaccount/exchangecode.api")
    Observable<BaseResponse> postExchangeCode(@Query("userId") String userId,
                                              @Query("password") String password,
                                              @Query("payPassword") String payPassword,
                                              @Query("money") String money);

    /**
     * Sends the same two keys as postConsumerCodeLog but to the shopaccount path; both return
     * BaseResponse.
     */
    @POST("/shopaccount/shopaccount.api")
    Observable<BaseResponse> postShopAccount(@Query("userId") String userId,
                                             @Query("password") String password);

    /****
     * 投资记录
     */
    @GET("/news/investmentRanking.api")
    Observable<List<WeekFinancing>> getFinancinglist();

    /****
     * 收款人
     */
    @GET("/news/releaseList.api")
    Observable<ReceiverPayment> getReceiverPayment(@Query("page") int page,
                                                   @Query("rows") int rows);


    /****
     * 收款详情
     */
    @GET("/news/releaseDetail.api")
    Observable<ReceiverPaymentDetail> getReceiverPaymentDetail(@Query("id") long id);

    /****
     * 发现奖励
     */
    @GET("/news/recommendedRanking.api")
    Observable<List<WeekRecommend>> getRecommendlist();


    /****
     * 推荐期数投资记录
     */
    @GET("/news/recommendedInvestmentRanking.api")
    Observable<List<WeekRecommendFinancing>> getRecommendFinancingList();

    /****
     * 登录后个人投资记录
     */
    @GET("/news/userInvestmentRanking.api")
    Observable<PersonalPayment> getFinancingRanking(@Query("userId") long userId);

    /****
     * 登录后个人推荐人数
     */
    @GET("/news/userRecommendedRanking.api")
    Observable<PersonalPayment> getRecommendedRanking(@Query("userId") long userId);

    /****
     * 登录后个人推荐期数
     */
    @GET("/news/userRecommendedInvestmentRanking.api")
    Observable<PersonalPayment> getRecommendedFinancingRanking(@Query("userId") long userId);

    /**
     * 启信版
     * 获取产品列表
     */
    @GET("/newBid/listnewBid.api")
    Observable<List<NewBidList>> getListNewBids(@Query("page") int page, @Query("rows") int rows);

    /**
     * 启信版 用于获取首页数据
     */
    @GET("/newBid/getIndexNewBid.api")
    Observable<NewBid> getIndexNewBid();

    /**
     * 启信版 用于获取产品详情
     */
    @GET("/newBid/getNewBidDetail.api")
    Observable<NewBidDetail> getNewBidDetail(@Query("id") long id, @Query("userId") long userId);

    /**
     * 启信版 投资列表(获取总投资列表)
     */
    @GET("/newBid/investList.api")
    Observable<List<FinancialRecord>> getInvestList(@Query("eid") long eid,
                                                    @Query("page") int page,
                                                    @Query("rows") int rows);

    /**
     * 充值
     * @param money
     * @param bankId
     * @param userId
     * @param payPassword
     * @param appRequest
     * @return
     */
    @POST("/account/topay.api")
    Observable<BaseResponse> postToPay(@Query("money") String money,
                                       @Query("bank_id") String bankId,
                                       @Query("userId") String userId,
                                       @Query("payPassword") String payPassword,
                                       @Query("app_request") int appRequest);

    /**
     * 使用已绑定银行卡充值
     */
    @POST("/account/topay.api")
    Observable<com.android.money.fragrant.data.model.user.BaseResponse> postTopUpWithCard(@Query("user_id") String userId,
                                                                                          @Query("payPassword") String payPassword,
                                                                                          @Query("bank_id") String bankId,
                                                                                          @Query("money_order") String moneyOrder,
                                                                                          @Query("app_request") String appRequest);

    /**
     * 使用卡号充值
     */
    @POST("/account/topay.api")
    Observable<com.android.money.fragrant.data.model.user.BaseResponse> postTopUpWithoutCard(@Query("user_id") String userId,
                                                                                             @Query("payPassword") String payPassword,
                                                                                             @Query("card_no") String cardNo,
                                                                                             @Query("money_order") String moneyOrder,
                                                                                             @Query("app_request") String appRequest);


    /**
     * 特权金明细
     * @param userId
     * @param password
     * @param page
     * @param rows
     * @return
     */
    @GET("/account/tuiguangdetail.api")
    Observable<TuiGuangDetail> getTuiGuangDetail(@Query("userId") String userId,
                                                 @Query("password") String password,
                                                 @Query("page") int page,
                                                 @Query("rows") int rows);


    /**
     * GET that sends only the user id and password and decodes the reply into WealMoneyModel from
     * the xbl model package.
     */
    @GET("/user/myMoney.api")
    Observable<WealMoneyModel> getMyMoney(@Query("userId") String userId,
                                          @Query("password") String password);

    /**
     * Paged by page alone with no rows, so the page size is fixed by the server.
     */
    @GET("/communityBid/getUserChaiJieInvestList.api")
    Observable<WealListModel> getWealList(@Query("userId") String userId,
                                          @Query("password") String password,
                                          @Query("page") int page);


     /* ------------------------------------------------投资-----------------------------------------------*/

    @POST("/communityBid/uploadSignImage.api")
    @FormUrlEncoded
    Observable<CommonResult<Object>> getUploadSignImage(@Field("userId") String userId,
                                                          @Field("password") String password,
                                                          @Field("data") String data,
                                                          @Field("bidId") String bidId,
                                                          @Field("type") String type);

    /**
     * userId is a long here, while password and the ids are strings; Retrofit writes the long in
     * decimal. A null friendId is left out of the query.
     */
    @GET("/communityBid/setBidSee.api")
    Observable<CommonResult<String>> setBidSee(@Query("userId") long userId,
                                                  @Query("password") String password,
                                                  @Query("bidId") String bidId,
                                                  @Query("type") String type,
                                                  @Query("friendId") String friendId);

    /**
     * The reply is CommonResult wrapped around a list, so the converter must handle the nested
     * generic type, a List of ApplyFriendList.
     */
    @GET("/user/getAddUserMassageList.api")
    Observable<CommonResult<List<ApplyFriendList>>> getAddUserMassageList(@Query("userId") long userId,
                                                                          @Query("password") String password);

    /**
     * id is a long written in decimal, and agree is passed through as a free string, so the caller
     * supplies the exact value the server expects.
     */
    @GET("/user/agreeAddFriends.api")
    Observable<CommonResult<GoodFriendList>> getagreeAddFriends(@Query("userId") long userId,
                                                              @Query("password") String password,
                                                              @Query("id") long id,
                                                              @Query("agree") String agree);

    /**
     * getfriendDetail and getaddUserFriend take the same three arguments and return the same type,
     * so only the method name picks the path.
     */
    @GET("/user/friendDetail.api")
    Observable<CommonResult<GoodFriendList>> getfriendDetail(@Query("userId") long userId,
                                                              @Query("password") String password,
                                                              @Query("friendId") long friendId);

    /**
     * Has the same signature as getfriendDetail, so swapping the two methods at a call site still
     * compiles and hits the other path.
     */
    @GET("/user/addUserFriend.api")
    Observable<CommonResult<GoodFriendList>> getaddUserFriend(@Query("userId") long userId,
                                                              @Query("password") String password,
                                                              @Query("friendId") long friendId);

    /**
     * Returns the whole friend list in one reply; no paging parameters are sent.
     */
    @GET("/user/myFriend.api")
    Observable<CommonResult<List<GoodFriendList>>> getmyFriend(@Query("userId") long userId,
                                                               @Query("password") String password);
    /**
     * Looks a friend up by a mobile string and returns a single GoodFriendList object rather than
     * a list.
     */
    @GET("/user/selectFriendByMobile.api")
    Observable<CommonResult<GoodFriendList>> getselectFriendByMobile(@Query("userId") long userId,
                                                                           @Query("password") String password,
                                                                           @Query("mobile") String mobile);

    /**
     * Paged by page alone and sends no user id, so the request is the same whichever user makes
     * it.
     */
    @GET("/communityBidInvest/communityBidList.api")
    Observable<InterBankLendingModel> getinterBankLendingList(@Query("page") int page);

    /**
     * id is a long, but userId here is a String, unlike the long userId taken by getHistoryInfo
     * just below.
     */
    @GET("/communityBidInvest/communityBidDetail.api")
    Observable<InterBankLendingDetails> getInterBankLendingDetail(@Query("id") long id,
                                                                  @Query("userId") String userId);
    //历史记录
    @GET("/communityBidInvest/communityBidhis.api")
    Observable<HistoryInfomation> getHistoryInfo(@Query("userId") long userId);

    //好友信息列表
    @GET("/communityMessage/messageList.api")
    Observable<CommonResult<List<FriendInfoList>>> getmessageList(@Query("userId") long userId,
                                                                  @Query("password") String password);

    /**
     * fromId selects one conversation partner and page selects a slice of its messages. Both are
     * primitives and always sent, while a null password is dropped from the query.
     */
    @GET("/communityMessage/friendMessageList.api")
    Observable<CommonResult<List<FriendInfoList>>> getfriendMessageList(@Query("userId") long userId,
                                                                        @Query("password") String password,
                                                                        @Query("fromId") long fromId,
                                                                        @Query("page") int page);

    /**
     * Paged per user by page only, returning CommonResult around a list of DanbaoInfoList.
     */
    @GET("/communityMessage/myCrowdProduct.api")
    Observable<CommonResult<List<DanbaoInfoList>>> getmyCrowdProduct(@Query("userId") long userId,
                                                                     @Query("password") String password,
                                                                     @Query("page") int page);

    /**
     * message and url go in the query string of a GET, so Retrofit URL-encodes them and their
     * length adds to the request URL. bidId and receiveId are longs and are always sent.
     */
    @GET("/communityMessage/sendMessage.api")
    Observable<CommonResult<GoodFriendList>> getsendMessage(@Query("userId") long userId,
                                                                 @Query("password") String password,
                                                                 @Query("message") String message,
                                                                 @Query("url") String url,
                                                                 @Query("type") String type,
                                                                 @Query("bidId") long bidId,
                                                                 @Query("receiveId") long receiveId);
    /**
     * POST with query values and no body. It returns CommonResult of Object, so the payload is
     * left untyped for the caller to interpret.
     */
    @POST("/communityMessage/invitation.api")
    Observable<CommonResult<Object>> getInvitation(@Query("userId") String userId,
                                                   @Query("password") String password,
                                                   @Query("mobile") String mobile);


    /* ------------------------------------------------投资-----------------------------------------------*/

    //首个页面-----我的担保

    @GET("/communityCrowd/getMyProductList.api")
    Observable<CreditListModel> getFragmentCrowdList(@Query("userId") String userId,
                                                       @Query("password") String password,
                                                       @Query("page") int page);

    /**
     * Takes the same three arguments and returns the same CreditListModel as getFragmentCrowdList,
     * but reads getMyGuaranteeList instead of getMyProductList.
     */
    @GET("/communityCrowd/getMyGuaranteeList.api")
    Observable<CreditListModel> getFragmentCreditList(@Query("userId") String userId,
                                                        @Query("password") String password,
                                                        @Query("page") int page);

    /**
     * Differs from getProductDetails above: this one sends the user id and password plus a
     * productId and decodes into the xbl ProductDetailsModel.
     */
    @GET("/communityCrowd/productDetail.api")
    Observable<ProductDetailsModel> getProductDetail(@Query("userId") String userId,
                                                     @Query("password") String password,
                                                     @Query("productId") String productId);

    //首个页面-----担保细节
    @GET("/communityCrowd/shouXinListByProduct.api")
    Observable<CreditPerson> getCreditPersonList(@Query("userId") String userId,
                                                   @Query("password") String password,
                                                   @Query("productId") String productId);
    //首个页面-----用户判断是否已申请授信和是否绑定银行
    @GET("/communityCrowd/shouXinList.api")
    Observable<CreditPerson> getshouXinList(@Query("userId") String userId,
                                            @Query("password") String password,
                                            @Query("user_id") String targetUserId);




    //首个页面-----借款人劳务借款详情
    @GET("/cgb/index.api")
    Observable<AssureInfoModel> getAssureInfo(@Query("userId") String userId);

    //首个页面-----借款人劳务借款代偿账单
    @GET("/cgb/getSplitBillList.api")
    Observable<CommonResult<List<LendingListModel>>> getLengdingList(@Query("userId") String userId,
                                                                @Query("page") int page,
                                                                @Query("rows") int rows);

    //首个页面-----借款账单
    @GET("/cgb/getBorrowBillList.api")
    Observable<CommonResult<List<LoanListModel>>> getLoanList(@Query("userId") String userId,
                                                              @Query("page") int page,
                                                              @Query("rows") int rows);

    //首个页面-----担保账单明细
    @GET("/cgb/getGuaranteeBillList.api")
    Observable<CommonResult<List<GuaranteeListModel>>> getGuaranteeList(@Query("userId") String userId,
                                                                   @Query("page") int page,
                                                                   @Query("rows") int rows);

    //首个页面-----用户信息
    @GET("/fundLimit/index.api")
    Observable<CommonResult<CreditMoneyMain>> getGrantCreditMoneyMain(@Query("userId") long userId);

    //首个页面-----判断用户是否是授信用户
    @GET("/user/checkUserIsCreditUser.api")
    Observable<CommonResult<String>> checkUserIsCreditUser(@Query("userId") String userId);

    //首个页面-----申请浮动限额
    @GET("/fundLimit/getData.api")
    Observable<CommonResult<ApplyRangMoney>> getapplyFixTemporaryMoney(@Query("userId") long userId,
                                                                          @Query("type") String type);

    //首个页面-----申请临时额度
    @GET("/fundLimit/addData.api")
    Observable<CommonResult<Object>> getsubmitApply(@Query("userId") long userId,
                                                          @Query("type") String type,
                                                          @Query("amount") String amount,
                                                          @Query("userType") String usertype,
                                                          @Query("startTime") String startTime,
                                                          @Query("endTime") String endTime);

    /**
     * Three-argument overload of getsubmitApply on the same path. It leaves out userType and the
     * two time values, so the server sees only userId, type and amount.
     */
    @GET("/fundLimit/addData.api")
    Observable<CommonResult<Object>> getsubmitApply(@Query("userId") long userId,
                                                    @Query("type") String type,
                                                    @Query("amount") String amount);

    //首个页面-----申请授信用户
    @GET("/user/askShouXin.api")
    Observable<CommonResult<Object>> getaskShouXin(    @Query("userId") long userId,
                                                       @Query("password") String password,
                                                       @Query("position") String position,
                                                       @Query("company") String company,
                                                       @Query("companyProfile") String companyProfile);

    /*----------启信版接口------------*/
    // 启信版 投资
    @GET("/newBid/investFromApp.api")
    Observable<BidInvest> getInvestFromApp(@Query("id") long id,
                                           @Query("userId") long userId,
                                           @Query("payPassword") String payPassword,
                                           @Query("amount") String amount,
                                           @Query("redId") String redId,
                                           @Query("client") String client);

    /**--------------担保账户-------------------*/
    @GET("/communityUserDetail/crowdDetail.api")
    Observable<CommonResult<DanbaoModel>> getcrowdDetail(@Query("userId") long userId);


    /**--------------借款账户-------------------*/

    @GET("/communityUserDetail/loanDetail.api")
    Observable<CommonResult<JiekuanZhangHu>> getloanDetail(@Query("userId") long userId);

    /**--------------收益账户-------------------*/
    @GET("/communityUserDetail/inComeDetail.api")
    Observable<CommonResult<ShouyiZhanghu>> getinComeDetail(@Query("userId") long userId);

    /**--------------拆借账户-------------------*/

    @GET("/communityUserDetail/communityDetail.api")
    Observable<CommonResult<ChaijieZhangHu>> getcommunityDetail(@Query("userId") long userId);

    /**
     * 借款还款
     */
    @POST("/cgb/hkBorrowBid.api")
    Observable<CommonResult<Object>> gethkBorrowBid(@Query("userId") String userId,
                                                    @Query("pwd") String pwd,
                                                    @Query("bid") long bid,
                                                    @Query("period") String period,
                                                    @Query("amount") String amount);

    /*------------------------借款-------------------------------*/
    /**
     * 启信版投资 获取投资记录(获取个人投资列表)
     */
    @GET("/newBid/getInvestList.api")
    Observable<List<NewBidWeFinancialRecordDetails>> getNewBidInvestRecorde(@Query("userId") long userId,
                                                                      @Query("page") int page,
                                                                      @Query("rows") int rows);

    /**
     * 启信版投资详情
     */
    @GET("/newBid/getInvests.api")
    Observable<NewBidWeFinancialRecordDetails> getNewBidInvestDetails(@Query("userId") long userId,
                                                                      @Query("investsId") long investsId);
    /*---------------------------借款------------------------------*/

    @POST("/cgb/hkSplitBid.api")
    Observable<CommonResult<Object>> gethkSplitBid(@Query("userId") String userId,
                                                   @Query("pwd") String pwd,
                                                   @Query("bid") long bid,
                                                   @Query("amount") String amount);



    /**--------------授信产品-------------------*/
    @GET("/communityCrowd/productGuarantee.api")
    Observable<CommonResult<Object>> productGuarantee(@Query("userId") String userId,
                                                      @Query("password") String password,
                                                      @Query("productId") String productId,
                                                      @Query("guaranteeAmount") String guaranteeAmount);

/********------------------众筹申请贷款----------------**********/
    /**
     * 申请贷款第一步
     */
    @GET("/communityBid/getBorrowfund.api")
    Observable<CommonResult<ReleaseAmount>> getBorrowfund(@Query("userId") long userId,
                                                             @Query("password") String password,
                                                             @Query("bidType") String bidType);


    /**
     * 申请贷款第二步
     */
    @GET("/communityBid/goAddBid.api")
    Observable<CommonResult<InofCrowdfunding>> getcrowdFunding(@Query("userId") long userId,
                                                                  @Query("password") String password,
                                                                  @Query("bidType") String bidType,
                                                                  @Query("amount") String amount);

    /**
     * 申请贷款第三步
     */

    @GET("/communityBid/addBid.api")
    Observable<CommonResult<String>> getaddBid(@Query("userId") long userId,
                                               @Query("password") String password,
                                               @Query("productId") String productId,
                                               @Query("bidType") String bidType,
                                               @Query("period") String period,
                                               @Query("amount") String amount,
                                               @Query("loanPurposeId") long loanPurposeId,
                                               @Query("apr") String apr);

    /**
     * 上传图片
     */
    @FormUrlEncoded
    @POST("/communityBid/uploadImage.api")
    Observable<CommonResult<String>> uploadImagetwo(@Field("userId") String userId,
                                                    @Field("password") String password,
                                                    @Field("data") String data,
                                                    @Field("extname") String extname,
                                                    @Field("communityUserDetail") String communityUserDetail);

    /**
     * 上传头像
     */
    @FormUrlEncoded
    @POST("/user/uploadhead.api")
    Observable<CommonResult<Object>> postUploadHead(@Field("userId") String userId,
                                                   @Field("password") String password,
                                                   @Field("data") String data,
                                                   @Field("extname") String extname);
    /**
     * 签名
     */

    @GET("/communityBid/sign.api")
    Observable<CommonResult<Object>> getsign(@Query("userId") long userId,
                                              @Query("password") String password,
                                              @Query("id") String id);
    /**
     * Shares the name getUserDetail with the /account/userdetail.api method. Java picks this one
     * when userId is a long and that one when it is a String, so the argument type decides which
     * endpoint is called.
     */
    @GET("/communityBid/getUserDetail.api")
    Observable<CommonResult<ImageTransfer>> getUserDetail(@Query("userId") long userId,
                                                          @Query("password") String password);


    /*----------------------------版本检查-----------------------------*/
    @GET("/appEdition/appEditionCheck.api")
    Observable<QXVersion> getVersionUpdate(@Query("type") String type);


    /**********************************************************************************************************
     *****************************                 众筹            ***********************************************
     **************************************************************************************/
    @GET("/communityBid/getAnCun.api")
    Observable<CommonResult<Object>> getAnCun(@Query("userId") String userId,
                                              @Query("password") String password,
                                              @Query("type") String type,
                                              @Query("id") String id,
                                              @Query("bidType") String bidType);


    /**
     * 投资
     */
    @GET("/communityBidInvest/communitydoInvest.api")
    Observable<CommonResult<BidInvest>> getSubmit(@Query("id") long id,
                                                 @Query("amount") String amount,
                                                 @Query("userId") long userId,
                                                 @Query("payPassword") String payPassword,
                                                 @Query("client") String client);

    /**
     *  投资记录
     *
     */
    @GET("/communityBidInvest/communityInvestList.api")
    Observable<CommonResult<List<ProjectPeopleListItem>>> getIBLrewardList(@Query("id") long id,
                                                                                 @Query("page") int page);

    /**
     *  历史投资记录
     *
     */
    @GET("/communityBidInvest/communityCrowdbyuserIdList.api")
    Observable<CommonResult<List<ProjectPeopleListItem>>> getHistoryGrantCreditList(@Query("userId") long userId,
                                                                                       @Query("page") int page);
    /**
     *  当前授信人列表
     */
    @GET("/communityBidInvest/communityCrowdList.api")
    Observable<CommonResult<List<ProjectPeopleListItem>>> getCurrentGrantCreditList(@Query("communityBidId") long communityBidId,
                                                                                    @Query("page") int page);

    /**
     * 用户投资标
     */
    @GET("/communityBid/getUserInvestDetail.api")
    Observable<BillDetailsModel> getUserInvestDetail(@Query("userId") String userId,
                                                     @Query("password") String password,
                                                     @Query("investId") String investId);

}
