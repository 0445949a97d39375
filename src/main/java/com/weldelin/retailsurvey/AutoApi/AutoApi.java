/*
 * Builds form parameters for many server endpoints and sends them on background tasks that report
 * back through a callback. Most request methods fill a HashMap from their arguments, append an
 * endpoint name to API_URL and start an AsyncHTTPPost. That task's doInBackground passes the map
 * and the static context to AutoHttpUtils.postData, and its onPostExecute hands either the
 * response or an AutoServerError to ApiCallback.done on the UI thread. survey_images instead
 * starts AsyncHTTPPostMultipart, which streams text fields and image files through
 * multipartRequest as multipart/form-data. One shared instance is kept in a static field, and
 * newInstance should run first so that the context given to postData is set.
 */
package com.weldelin.retailsurvey.AutoApi;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.weldelin.retailsurvey.RealPojo.RetailSurvey;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Holds no per-request state apart from connectURL, so one instance serves every caller through
 * getInstance.
 */
public class AutoApi {
    /**
     * Read once when the class loads, from the api.url system property or else the built-in
     * default. Endpoint names such as "login.aspx" are concatenated straight onto it, so the value
     * must end with a slash.
     */
    public static final String API_URL = System.getProperty("api.url", "https://retail-survey.example/api/");

    /**
     * Lazily created singleton returned by getInstance and newInstance.
     */
    private static AutoApi api;
    /**
     * Static, so the context handed to newInstance is the one every later AsyncHTTPPost passes to
     * postData, whichever instance or caller starts the request. It stays null until newInstance
     * has been called.
     */
    private static Context context;
    private static final String TAG = AutoApi.class.getSimpleName();
    /**
     * Reassigned by every multipartRequest call before a connection is opened, so it only reflects
     * the most recent upload.
     */
    private URL connectURL;

    /**
     * Stores the context for all later requests before returning the shared instance. Calling
     * getInstance alone leaves the context as it was, which is null if this method never ran.
     */
    public static AutoApi newInstance(Context context) {
        AutoApi.context = context;
        api = AutoApi.getInstance();
        return api;
    }

    /**
     * Creates the instance on first use and returns the same object afterwards. The check is not
     * synchronized, so it relies on callers using it from one thread.
     */
    public static AutoApi getInstance() {
        if (api == null) {
            api = new AutoApi();
        }
        return api;
    }

    // Copy of the request parameters with password values masked, for logging
    private static HashMap<String, String> maskPasswords(HashMap<String, String> params) {
        if (params == null) {
            return null;
        }
        // Copies the map first, so the map that is actually sent keeps the real values and only
        // the logged copy shows "***". Keys not present are left absent rather than added.
        HashMap<String, String> masked = new HashMap<>(params);
        for (String key : new String[]{"password", "oldpassword", "newpassword"}) {
            if (masked.containsKey(key)) {
                masked.put(key, "***");
            }
        }
        return masked;
    }

    public void Retailer_Add(String me, String retailername, String owner_name, String address, String landmark, String location,
                             String pincode, String district, String state, String mobile_no, String longitude, String latitude, String category,ApiCallback callback) {
        // owner_name goes out under the key proprietorname and mobile_no under mobile. "coupons"
        // is always sent as an empty string, so the server always receives that key.
        HashMap<String, String> params = new HashMap<>();
        params.put("retailername", retailername);
        params.put("proprietorname", owner_name);
        params.put("address", address);
        params.put("landmark", landmark);
        params.put("location", location);
        params.put("pincode", pincode);
        params.put("district", district);
        params.put("state", state);
        params.put("mobile", mobile_no);
        params.put("longitude", longitude);
        params.put("latitude", latitude);
        params.put("category", category);
        params.put("coupons", "");
        params.put("me", me);
        System.out.println("params..........." + params);

        // Runs asynchronously: this method returns at once and the result arrives later through
        // callback.done.
        new AsyncHTTPPost(API_URL + "retaileroutlet_add.aspx", params,callback).execute();
    }

    public void Get_Brand(ApiCallback callback){
        // Passes null instead of a parameter map. The same holds for every request below that has
        // no arguments besides the callback.
        new AsyncHTTPPost(API_URL+"brand.aspx",null,callback).execute();
    }

    public void get_retailers_outlet(String mobile, ApiCallback apiCallback) {
        HashMap<String, String> params = new HashMap<>();
        // The mobile argument is sent as the generic search key, so the server treats it as a
        // search term.
        params.put("searchkey", mobile);
        new AsyncHTTPPost(API_URL + "retaileroutlet_search.aspx", params, apiCallback).execute();
    }

    public  void login(String username,String password, ApiCallback apiCallback){
        HashMap<String,String> params = new HashMap<>();
        params.put("username",username);
        params.put("password",password);
        new AsyncHTTPPost(API_URL+"me_login.aspx",params,apiCallback).execute();
    }

    /**
     * Uploads survey photos together with three text fields. These are exactly the three keys
     * multipartRequest reads from the map, so any extra key added here would not be sent.
     */
    public void survey_images(String me, String R_id, String survey_name, ArrayList<String> imagepathh, ApiCallback apiCallback){
        HashMap<String, String> params = new HashMap<>();
        params.put("survey_name",survey_name);
        params.put("retailer_id",R_id);
        params.put("me",me);
        // Builds a new list from the caller's paths, so the background task iterates its own list
        // rather than the one passed in.
        ArrayList<String> path= new ArrayList<>();
        for (int i=0;i<imagepathh.size();i++){
            path.add(imagepathh.get(i).toString());
        }
        new AsyncHTTPPostMultipart(API_URL + "survey_images.aspx", params,path, apiCallback).execute();
    }

    public void getdashboard(String me, ApiCallback apiCallback){
        HashMap<String, String> params = new HashMap<>();
        params.put("me",me);
        new AsyncHTTPPost(API_URL+"survey_count.aspx",params,apiCallback).execute();
    }

    /**
     * Flattens a RetailSurvey into numbered form keys: distributor slots dis_*N, rating slots
     * over_*N, and article slots art_*N. The server gets each group's size from dis_count,
     * over_count or art_count.
     */
    public void sendData(String me, RetailSurvey retailSurvey, ApiCallback apiCallback){

        HashMap<String, String> params = new HashMap<>();
        params.put("survey_name",retailSurvey.getSurvey_name());
        params.put("retailer_id",retailSurvey.getRetailer_id());
        params.put("me",me);

        // dis_count is the total of both distributor lists. For example, 2 own-brand entries and 1
        // other-brand entry give dis_count "3", with own-brand entries in slots 1 and 2 and the
        // other-brand entry in slot 3.
        int vkcbrand=retailSurvey.getDist_sub_supply_vkc_brand().size();
        int otherbrand=retailSurvey.getDist_sub_supply_other_brand().size();
        int totbrandsize=vkcbrand+otherbrand;
        params.put("dis_count",Integer.toString(totbrandsize)); //dis_sub_supply size

        // Own-brand slots start at 1 and carry the five feedback fields as well as the name and
        // brand. Each feedback value that is null is sent as an empty string, so every slot always
        // has all five keys.
        if (vkcbrand>0){  // own brand
            for (int i=0;i<vkcbrand;i++){
                int slot=i+1;
                params.put("dis_name"+slot,retailSurvey.getDist_sub_supply_vkc_brand().get(i).getName_dist_sub_vkc());//distributor name
                params.put("dis_brand"+slot,retailSurvey.getDist_sub_supply_vkc_brand().get(i).getName_brand_vkc());//brand name
                params.put("dis_status"+slot,"acme");

                if (retailSurvey.getDist_sub_supply_vkc_brand().get(i).getTimely_delivery()!=null) {
                    params.put("timely_delivery_fb"+slot,
                            retailSurvey.getDist_sub_supply_vkc_brand().get(i).getTimely_delivery());          //feedback brand
                }else {
                    params.put("timely_delivery_fb"+slot, "");          //feedback brand
                }
                if (retailSurvey.getDist_sub_supply_vkc_brand().get(i).getOrder_fulfilling()!=null){
                    params.put("order_fullfilling_fb"+slot,retailSurvey.getDist_sub_supply_vkc_brand().get(i).getOrder_fulfilling()); //feedback brand
                }else {
                    params.put("order_fullfilling_fb"+slot,""); //feedback brand
                }
                if (retailSurvey.getDist_sub_supply_vkc_brand().get(i).getCatalogue_supply()!=null){
                    params.put("catalog_supply_fb"+slot,retailSurvey.getDist_sub_supply_vkc_brand().get(i).getCatalogue_supply());    //feedback brand
                }else {
                    params.put("catalog_supply_fb"+slot, "");    //feedback brand
                }
                if (retailSurvey.getDist_sub_supply_vkc_brand().get(i).getNew_model_supply()!=null){
                    params.put("new_model_supply_fb"+slot,retailSurvey.getDist_sub_supply_vkc_brand().get(i).getNew_model_supply()); //feedback brand
                }else {
                    params.put("new_model_supply_fb"+slot,""); //feedback brand
                }
                if (retailSurvey.getDist_sub_supply_vkc_brand().get(i).getOverall_distributor_rating()!=null){
                    params.put("overall_fb"+slot,retailSurvey.getDist_sub_supply_vkc_brand().get(i).getOverall_distributor_rating());  //feedback brand
                }else {
                    params.put("overall_fb"+slot,"");  //feedback brand
                }
            }
        }else {
            // With no own-brand entries, dis_count is the number of other-brand entries.
            params.put("dis_count", Integer.toString(otherbrand));  //dis_sub_supply size
        }

        // Other-brand slots continue numbering right after the own-brand ones: with vkcbrand 2, c
        // is 3 and the first other-brand entry is sent as dis_name3.
        int c=vkcbrand+1;
        if (otherbrand>0){ //other brand
            for (int i=0;i<otherbrand;i++){
                int slot=i+c;
                params.put("dis_name"+slot,retailSurvey.getDist_sub_supply_other_brand().get(i).getName_dist_sub_other());   //distributor name
                params.put("dis_brand"+slot,retailSurvey.getDist_sub_supply_other_brand().get(i).getName_brand_other());     //brand name
                // Other-brand slots get only name, brand and the status "other", with no feedback
                // keys, unlike the own-brand slots above.
                params.put("dis_status"+slot,"other");   //other
            }
        }
        // Always reports 16 rating slots. The list items fill slots from 1 upward and slots 10 to
        // 16 are fixed below, so the list items are expected to occupy slots 1 to 9.
        params.put("over_count","16");//16 points

        int item_points_size=retailSurvey.getItem_points().size();
        for (int i=0;i<item_points_size;i++){
            int j=i+1;
            params.put("over_flag"+j,"overalldisplay");
            params.put("over_item"+j,retailSurvey.getItem_points().get(i).getItem_name());

            // An item of type "company" gets the key over_comapny (spelled as written) and one of
            // type "self" gets over_self. Any other type gets neither key, and a null type throws
            // here.
            if (retailSurvey.getItem_points().get(i).getType().equals("company")){
                params.put("over_comapny"+j,"company");
            }else if (retailSurvey.getItem_points().get(i).getType().equals("self")){
                params.put("over_self"+j,"self");
            }
            // A null rate becomes an empty string, so every listed item always sends an
            // over_ratingN key.
            if (retailSurvey.getItem_points().get(i).getRate()!=null){
                params.put("over_rating"+j,retailSurvey.getItem_points().get(i).getRate());
            }else {
                params.put("over_rating"+j,"");
            }
        }

        // Slots 10 to 16 are fixed rows. Each row pairs a category flag with a label and takes its
        // rating from its own RetailSurvey getter, and a null rating is sent as an empty string.
        params.put("over_flag10","stockvolume");
        params.put("over_item10","Overall Acme");
        if (retailSurvey.getPoints_overall_display()!=null){
            params.put("over_rating10",retailSurvey.getPoints_overall_display());
        }else {
            params.put("over_rating10","");
        }

        params.put("over_flag11","stockvolume");
        params.put("over_item11","Other brands");
        if (retailSurvey.getPoints_other_brands()!=null){
            params.put("over_rating11",retailSurvey.getPoints_other_brands());
        }else {
            params.put("over_rating11","");
        }

        params.put("over_flag12","stockvolume");
        params.put("over_item12","Overall stock rating");
        if (retailSurvey.getPoints_overall_stock_rating()!=null){
            params.put("over_rating12",retailSurvey.getPoints_overall_stock_rating());
        }else {
            params.put("over_rating12","");
        }

        params.put("over_flag13","productsdisplayed");
        params.put("over_item13","Overall Acme");
        if (retailSurvey.getProducts_overall_display()!=null){
            params.put("over_rating13",retailSurvey.getProducts_overall_display());
        }else {
            params.put("over_rating13","");
        }

        params.put("over_flag14","productsdisplayed");
        params.put("over_item14","Other brands");
        if (retailSurvey.getProducts_other_brands()!=null){
            params.put("over_rating14",retailSurvey.getProducts_other_brands());
        }else {
            params.put("over_rating14","");
        }

        params.put("over_flag15","productsdisplayed");
        params.put("over_item15","Overall stock rating");
        if (retailSurvey.getProducts_overall_stock_rating()!=null){
            params.put("over_rating15",retailSurvey.getProducts_overall_stock_rating());
        }else {
            params.put("over_rating15","");
        }

        params.put("over_flag16","salesmancommitment");
        params.put("over_item16","salesman");
        if (retailSurvey.getSalesman_commitment_rating()!=null){
            params.put("over_rating16",retailSurvey.getSalesman_commitment_rating());
        }else {
            params.put("over_rating16","");
        }

        int gents_size=retailSurvey.getFast_moving_gents().size(); //gents
        // Always reports 10 article slots whatever the list sizes: gents fill slots from 1 and
        // ladies from 6, so 5 of each exactly fill slots 1 to 10.
        params.put("art_count","10"); //gents & girls size

        if (gents_size>0){
            for (int i=0;i<gents_size;i++){
                int j=i+1;
                params.put("art_type"+j,"gents");
                params.put("art_status"+j,"1");
                params.put("art_no"+j,retailSurvey.getFast_moving_gents().get(i).getArt_number());
                params.put("art_brand"+j,retailSurvey.getFast_moving_gents().get(i).getBrand());
                params.put("art_mrp"+j,retailSurvey.getFast_moving_gents().get(i).getMrp());
                params.put("art_remark"+j,retailSurvey.getFast_moving_gents().get(i).getRemarks());
            }
        }

        int girls_size=retailSurvey.getFast_moving_girls().size(); //girls
        if (girls_size>0){
            for (int i=0;i<girls_size;i++){
                // Offset by 6, so the first ladies article is art_no6. With 5 gents articles this
                // continues their numbering without a gap.
                int j=i+6;
                params.put("art_type"+j,"ladies");
                params.put("art_status"+j,"1");
                params.put("art_no"+j,retailSurvey.getFast_moving_girls().get(i).getArt_number());
                params.put("art_brand"+j,retailSurvey.getFast_moving_girls().get(i).getBrand());
                params.put("art_mrp"+j,retailSurvey.getFast_moving_girls().get(i).getMrp());
                params.put("art_remark"+j,retailSurvey.getFast_moving_girls().get(i).getRemarks());
            }
        }

        // These values are sent as the getters return them, with no null-to-empty conversion as in
        // the rating slots above.
        params.put("vkc_availability",retailSurvey.getDealing_vkc_brand());
        params.put("vkc_stock",retailSurvey.getStock_percentage_vkc());
        params.put("shopboard_requirement",retailSurvey.getShop_board_requirement());
        params.put("currentboard_status",retailSurvey.getCurrent_board_status());
        params.put("othercompany_name",retailSurvey.getOthercompany_board_name());
        params.put("board_priority_suggestion",retailSurvey.getBoard_priority_suggestion());

        //brands
        int size_of_brand_list=retailSurvey.getDealing_vkc_list().size();
        // Joins the brand names with commas, and the check below drops the trailing comma. For
        // example, names A and B give "A,B,", which becomes "A,B". An empty list leaves "".
        String brands = "";
        for (int i = 0; i < size_of_brand_list; i++) {
            brands += retailSurvey.getDealing_vkc_list().get(i).getVkc_brand_name() + ",";
        }
        // The null check can never be true here because brands starts as "". The last-character
        // test keeps brand names whose own text ends in a comma from losing more than the
        // separator.
        if (brands != null && brands.length() > 0 && brands.charAt(brands.length() - 1) == ',') {
            brands = brands.substring(0, brands.length() - 1);
        }

        params.put("brands",brands);

        params.put("vkc_remark",retailSurvey.getBoard_remark());
        params.put("noofcoupon",""); //coupon count
        System.out.println("params.................."+params);
        new AsyncHTTPPost(API_URL + "survey_add.aspx", params, apiCallback).execute();
    }

    /**
     * Maps the display user type to the server's code: "Retailer" becomes retailer and "Sub
     * Dealer" becomes subdealer. Any other value sends no type key at all. country goes out as
     * given, and city is sent under the key district.
     */
    public void userRegistration(String shopname,String shopowner,String mobileno,String phone,String email,
                                 String country,String state,String city,String pincode,String street,String address,
                                 String usertype,String passwrod,ApiCallback apiCallback){
        HashMap<String, String> params = new HashMap<>();
        params.put("name",shopname);
        params.put("contact_person",shopowner);
        params.put("mobile",mobileno);
        params.put("landline",phone);
        params.put("email",email);
        params.put("state", state);
        params.put("district",city);
        params.put("pincode",pincode);
        params.put("location",street);
        params.put("address",address);
        params.put("country",country);
        // usertype must not be null, since equals is called on it. The same applies to the type
        // arguments of userlogin and forgotPassword.
        if (usertype.equals("Retailer")){
            params.put("type","retailer");
        }else if (usertype.equals("Sub Dealer")){
            params.put("type","subdealer");
        }
        params.put("password",passwrod);
        new AsyncHTTPPost(API_URL+"registration.aspx",params,apiCallback).execute();
    }

    /**
     * Unlike userRegistration, the type value is passed through unchanged, and the record is
     * identified by the id key.
     */
    public void userUpdation(String userid,String type,String shopname,String shopowner,String landline,
                             String email,String city,String pincode,String street,String address,ApiCallback cb){
        HashMap<String, String> params = new HashMap<>();
        params.put("name",shopname);
        params.put("contact_person",shopowner);
        params.put("landline",landline);
        params.put("email",email);
        params.put("district",city);
        params.put("pincode",pincode);
        params.put("location",street);
        params.put("address",address);
        params.put("type",type);
        params.put("id",userid);
        new AsyncHTTPPost(API_URL+"profile_edit.aspx",params,cb).execute();
    }

    /**
     * Accepts one more user type than registration: "Dealer" maps to dealer. An unmatched type
     * omits the type key.
     */
    public void userlogin(String mobileno,String pwd,String usertype,ApiCallback apiCallback){
        HashMap<String,String> params=new HashMap<>();
        params.put("username",mobileno);
        params.put("password",pwd);

        if (usertype.equals("Retailer")){
            params.put("type","retailer");
        }else if (usertype.equals("Sub Dealer")){
            params.put("type","subdealer");
        }else if (usertype.equals("Dealer")){
            params.put("type","dealer");
        }
          new AsyncHTTPPost(API_URL+"login.aspx",params,apiCallback).execute();
    }

    public void getStates(ApiCallback apiCallback){
        new AsyncHTTPPost(API_URL+"states.aspx",null,apiCallback).execute();
    }

    public void getBanner(ApiCallback apiCallback){
        new AsyncHTTPPost(API_URL+"banner.aspx",null,apiCallback).execute();
    }

    /**
     * Shares the mobile_verification endpoint with resendVerification. The only difference is the
     * code key, which the server can use to tell a check from a resend request.
     */
    public void sendVerification(String usertype,String mobileno,String ver_code,ApiCallback cb){
        HashMap<String,String> params =new HashMap<>();
        params.put("type",usertype);
        params.put("mobile",mobileno);
        params.put("code",ver_code);
        new AsyncHTTPPost(API_URL+"mobile_verification.aspx",params,cb).execute();
    }

    public void resendVerification(String usertype,String mobileno,ApiCallback cb){
        HashMap<String,String> params =new HashMap<>();
        params.put("type",usertype);
        params.put("mobile",mobileno);
        new AsyncHTTPPost(API_URL+"mobile_verification.aspx",params,cb).execute();
    }

    /**
     * The mobile number is sent under the key username, and the type mapping matches userlogin.
     * forgotpasswd below uses the same endpoint with only a mobile key.
     */
    public void forgotPassword(String mobileno,String loginType,ApiCallback cb){
        HashMap<String,String> params=new HashMap<>();
        params.put("username",mobileno);
        if (loginType.equals("Retailer")){
            params.put("type","retailer");
        }else if (loginType.equals("Sub Dealer")){
            params.put("type", "subdealer");
        }else if (loginType.equals("Dealer")){
            params.put("type", "dealer");
        }
        new AsyncHTTPPost(API_URL+"forgot_password.aspx",params,cb).execute();
    }

    /**
     * The user id is sent under the key User_id, with a capital U, unlike the lowercase user_id
     * used by the other coupon requests.
     */
    public void getRewards(String userId,String type,ApiCallback cb){
        HashMap<String,String>params=new HashMap<>();
        params.put("User_id",userId);
        params.put("type",type);
        new AsyncHTTPPost(API_URL+"rewards.aspx",params,cb).execute();
    }

    //gettransfered coupon
    public void getTransfered(String user_id,String code,String userType,String page,String size,String from_exp,String to_exp,String state,ApiCallback cb){
        // index and size carry the page number and page length from the caller.
        HashMap<String,String> params=new HashMap<>();
        params.put("user_id",user_id);
        params.put("code",code);
        params.put("index", page);
        params.put("size",size);
        params.put("type",userType);
        params.put("state",state);
        // The date range is sent only when both ends are non-null and non-empty. With just one
        // date, the request goes out without any date filter.
        if (from_exp!=null && from_exp.length()!=0 && to_exp!=null && to_exp.length()!=0){
            params.put("date1",from_exp);
            params.put("date2",to_exp);
        }
        new AsyncHTTPPost(API_URL+"transfered-coupons.aspx",params,cb).execute();
    }

    //recieved coupons
    public void getReceived(String state,String user_id,String code,String usertype,String page,String size,String from_exp,String to_exp,String coupontype,ApiCallback cb){
        // The page length is fixed at 10 whatever size argument is given.
        HashMap<String,String> params=new HashMap<>();
        params.put("user_id",user_id);
        params.put("code",code);
        params.put("index",page);
        // The page size is always "10"; the size argument is ignored.
        params.put("size","10");
        params.put("type",usertype);
        params.put("state",state);
        // The date range and sendtype are sent together only when all three values are non-empty.
        // If any one is missing, none of the three keys is sent.
        if (from_exp!=null && from_exp.length()!=0 && to_exp!=null && to_exp.length()!=0 && coupontype!=null && coupontype.length()!=0){
            params.put("date1",from_exp);
            params.put("date2",to_exp);
            params.put("sendtype",coupontype);
        }
        new AsyncHTTPPost(API_URL+"recieved-coupons.aspx",params,cb).execute();
    }

    public void getScheme(String state,ApiCallback cb){
        HashMap<String,String> params = new HashMap<>();
        params.put("state",state); //state check
        new AsyncHTTPPost(API_URL+"schemes.aspx",params,cb).execute();
    }

    public void versioncheck(ApiCallback cb){
        new AsyncHTTPPost(API_URL+"app_version.aspx",null,cb).execute();
    }

    public void getCouponValue(String type,String Schmeid,ApiCallback cb){
        HashMap<String,String> params=new HashMap<>();
        params.put("type",type);
        params.put("scheme", Schmeid);
        new AsyncHTTPPost(API_URL+"coupon_quantity_point.aspx",params,cb).execute();
    }

    /**
     * Sends the coupon transfer. Both the sender (ucode, utype) and the target (code, type) are
     * identified, and the invoice details go under abbreviated keys.
     */
    public void TransferCoupon(String name,String invoiceDate,String invoiceNo,String qty,String schemeid,String userCode,String userType,String code,String typeofuser,ApiCallback cb){
        HashMap<String,String> params=new HashMap<>();
        params.put("name",name);
        params.put("invodate",invoiceDate);
        params.put("invono",invoiceNo);
        params.put("qty",qty);
        params.put("scheme",schemeid);
        params.put("ucode",userCode);
        params.put("utype",userType);
        params.put("code",code);
        params.put("type",typeofuser);
        System.out.println("params.........."+params);
        new AsyncHTTPPost(API_URL+"transfer_ecoupons.aspx",params,cb).execute();
    }

    public void getHomedata(String userId,String type,ApiCallback cb){
        HashMap<String,String> params=new HashMap<>();
        params.put("user_id",userId);
        params.put("type",type);
        new AsyncHTTPPost(API_URL+"scheme_data.aspx",params,cb).execute();
    }

    public void notificationcount(ApiCallback cb){
        new AsyncHTTPPost(API_URL+"notification_count.aspx",null,cb).execute();
    }

    //galleryinfo categories
    public void gallerydetails(String id,String size,String pageno,ApiCallback cb){
        // Paged request: pageno is sent as index and size as the page length, the same pair used
        // by the other list endpoints below.
        HashMap<String,String> params =new HashMap<>();
        params.put("index",pageno);
        params.put("size",size);
        params.put("id",id);
        new AsyncHTTPPost(API_URL+"gallery_photos.aspx",params,cb).execute();
    }

    //registration API
    public void Register(String loction,String gender,String name,String mobile,String email,String category,String password,String remark
            ,String bloodgroup,String bloodstatus,ApiCallback cb){
        // email and remark are dereferenced without a null check, so callers pass empty strings
        // when they have no value. An empty string leaves that key out.
        HashMap<String,String> params=new HashMap<>();
        params.put("gender",gender);
        params.put("name",name);
        params.put("mobile",mobile);
        params.put("password",password);
        params.put("categories",category);
        params.put("location",loction);
        if (email.length()!=0){
            params.put("email",email);
        }
        if (remark.length()!=0){
            params.put("remark",remark);
        }
        if (bloodgroup!=null && bloodgroup.length()!=0) {
            try {
                // URL-encodes the value before it goes into the map, so a group such as "A+" is
                // sent as "A%2B" and its plus sign survives form decoding. UTF-8 is a standard
                // charset, so the catch only guards the checked exception, and if it ran the key
                // would be left out.
                bloodgroup= URLEncoder.encode(bloodgroup, "utf-8");

                params.put("bloodgroup",bloodgroup);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        if ( bloodstatus!=null && bloodstatus.length()!=0){
            params.put("bloodstatus",bloodstatus);
        }

        // Logs a copy with the password replaced by "***". The map that is sent still holds the
        // real password.
        System.out.println("params......"+maskPasswords(params));
        new AsyncHTTPPost(API_URL+"registration_worker.aspx",params,cb).execute();
    }

    /**
     * Follows the same optional-field rules as Register, but sends no categories and sends address
     * under the key location.
     */
    public void UserRegister(String gender,String name,String mobile,String email,String address,
                             String password,String remark,String bloodgroup,String bloodstatus,ApiCallback cb){
        HashMap<String,String> params =new HashMap<>();
        params.put("gender",gender);
        params.put("name",name);
        params.put("mobile",mobile);
        params.put("password",password);
        params.put("location",address);

        if (email.length()!=0){
            params.put("email",email);
        }
        if (remark.length()!=0){
            params.put("remark",remark);
        }
        if (bloodgroup!=null && bloodgroup.length()!=0) {
            try {
                bloodgroup= URLEncoder.encode(bloodgroup, "utf-8");

                params.put("bloodgroup",bloodgroup);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        if ( bloodstatus!=null && bloodstatus.length()!=0){
            params.put("bloodstatus",bloodstatus);
        }
        System.out.println("params......"+maskPasswords(params));
        new AsyncHTTPPost(API_URL+"registration_user.aspx",params,cb).execute();
    }

    //gallery details
    public void gallery(String size,String index,ApiCallback cb){
        // size is the page length and index the page number.
        HashMap<String,String> params =new HashMap<>();
        params.put("size",size);
        params.put("index",index);
        new AsyncHTTPPost(API_URL+"gallery.aspx",params,cb).execute();
    }

    public void getstaff(String size,String index,ApiCallback cb){
        HashMap<String,String>params=new HashMap<>();
        params.put("size",size);
        params.put("index",index);
        new AsyncHTTPPost(API_URL+"staff.aspx",params,cb).execute();
    }

    public void location(ApiCallback cb){
        new AsyncHTTPPost(API_URL+"locations.aspx",null,cb).execute();
    }

    public void forgotpasswd(String mobile,ApiCallback cb){
        HashMap<String,String> params=new HashMap<>();
        params.put("mobile",mobile);
        System.out.println("params......"+params);
        new AsyncHTTPPost(API_URL+"forgot_password.aspx",params,cb).execute();
    }

    public void getCarrerCategory(ApiCallback cb){
        new AsyncHTTPPost(API_URL+"category_career.aspx",null,cb).execute();
    }

    public void getFullCareer(String category_id,String size,String index,ApiCallback cb){
        HashMap<String, String> params = new HashMap<>();
        // category_id is sent only when it is non-null and non-empty. Without it the request asks
        // for careers across all categories.
        if (category_id != null && category_id != "" && category_id.length() != 0) {
            params.put("category_id", category_id);
        }
        params.put("size", size);
        params.put("index", index);
        new AsyncHTTPPost(API_URL+"careerinfo.aspx",params,cb).execute();
    }

    //panchayath -news
    public void getNews(String size,String index, ApiCallback cb){
        HashMap<String,String> params = new HashMap<>();
        params.put("size",size);
        params.put("index",index);
        new AsyncHTTPPost(API_URL+"panchayath_news.aspx",params,cb).execute();
    }

    //panchayath activity
    public void getActivities(String size,String index,ApiCallback cb){
        HashMap<String,String> params = new HashMap<>();
        params.put("size",size);
        params.put("index",index);
        new AsyncHTTPPost(API_URL+"panchayath_activities.aspx",params,cb).execute();
    }

    public void getVideos(String size,String index,ApiCallback cb){
        HashMap<String ,String> params = new HashMap<>();
        params.put("size",size);
        params.put("index",index);
        new AsyncHTTPPost(API_URL+"motivational_video.aspx",params,cb).execute();
    }

    //category work
    public void getWorkCategory(ApiCallback cb){
        new AsyncHTTPPost(API_URL+"category_work.aspx",null,cb).execute();
    }

    //worker locationwise
    public void getWorkDetails(String category_id,String longitude,String latitude,String size,String index,ApiCallback cb){
        // longitude and latitude go with the category so the server can order or filter workers by
        // distance. They are passed as strings, exactly as given.
        HashMap<String,String> params=new HashMap<>();
        params.put("category_id",category_id);
        params.put("size",size);
        params.put("index",index);
        params.put("longitude",longitude);
        params.put("latitude",latitude);
        new AsyncHTTPPost(API_URL+"workers_categorywise.aspx",params,cb).execute();
    }

    public void getBloodDetails(String bloodgroup,String longitude,String latitude,String size,String index,ApiCallback cb){
        HashMap<String,String> params=new HashMap<>();
        // bloodgroup must not be null here, unlike the optional handling in Register. If encoding
        // fails, the request still goes out, without a bloodgroup key.
        try {
            bloodgroup= URLEncoder.encode(bloodgroup, "utf-8");
            params.put("bloodgroup",bloodgroup);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        params.put("size",size);
        params.put("index",index);
        params.put("longitude",longitude);
        params.put("latitude",latitude);
        System.out.println("Params..........."+params);
        new AsyncHTTPPost(API_URL+"blood_locationwise.aspx",params,cb).execute();
    }

    //volunteer & program category
    public void getVolunteercategory(ApiCallback cb){
        new AsyncHTTPPost(API_URL+"category_volunteer.aspx",null,cb).execute();
    }
    //Volunteer & program
    public void getVoluntaryById(String category_id,String size,String index,ApiCallback cb){
        String url_path;
        // The same test picks both the endpoint and whether category_id is sent, so category_id
        // reaches the server only on voluntary.aspx and program.aspx is asked with paging alone.
        if (category_id!=null && category_id!="" ){
            url_path=API_URL+"voluntary.aspx";
        }else {
            url_path=API_URL+"program.aspx";
        }
        HashMap<String,String> params =new HashMap<>();
        params.put("size", size);
        params.put("index", index);
        if (category_id!=null && category_id!=""){
            params.put("category_id",category_id);
        }
        new AsyncHTTPPost(url_path,params,cb).execute();
    }

    public void VoluntaryRegistration(String which,String vol_id,String name,String contact_number,String email,String geneder,String comment,ApiCallback cb){
        String url;
        // Any value of which other than "volunteer", compared without regard to case, registers a
        // program attendee. Both endpoints receive the same keys.
        if (which.equalsIgnoreCase("volunteer")){
            url=API_URL+"registration_volunteer.aspx";
        }else {
            url= API_URL+"registration_program_attendees.aspx";
        }
        HashMap<String,String> params=new HashMap<>();
        params.put("vol_id",vol_id);
        params.put("name",name);
        params.put("mobile",contact_number);
        params.put("email",email);
        params.put("gender",geneder);
        params.put("comment",comment);
        new AsyncHTTPPost(url,params,cb).execute();

    }

    public void editProfile(String bloodgrp,String bloodstatus,String location,String gender,String workerId,String name,String mobile,String category,String email,
                            String remark,ApiCallback cb){
        HashMap<String,String> params =new HashMap<>();
        params.put("gender",gender);
        params.put("workerid",workerId);
        params.put("name",name);
        params.put("mobile",mobile);
        params.put("location",location);
        // Makes sure the categories value ends with a comma: "2,5" is sent as "2,5," and "2,5," is
        // sent unchanged. category must be non-empty, since substring is taken from its last
        // character.
        String last=category.substring(category.length() - 1);

        if (last.equals(",")){
            params.put("categories",category);
        }else {
            category += ",";
            params.put("categories",category);
        }

        if (bloodgrp!=null && bloodgrp.length()!=0) {
            try {
                bloodgrp= URLEncoder.encode(bloodgrp, "utf-8");
                params.put("bloodgroup",bloodgrp);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        // Translates the status to a flag sent as bloodStatus, with a capital S: Active gives "1"
        // and Inactive gives "0", ignoring case. Any other non-empty text sends no status key.
        if (bloodstatus!=null && bloodstatus.length()!=0){
            if (bloodstatus.equalsIgnoreCase("Active")){
                params.put("bloodStatus","1");
            }else if (bloodstatus.equalsIgnoreCase("Inactive")){
                params.put("bloodStatus","0");
            }

        }
        params.put("email",email);
        params.put("remark",remark);
        new AsyncHTTPPost(API_URL+"worker_profileedit.aspx",params,cb).execute();

    }

    /**
     * Same blood-group and status handling as editProfile, but email and remark are sent only when
     * non-empty, and there is no categories field.
     */
    public void editUserProfile(String address,String bloodgroup,String bloodstatus,String gender,String userid,String name,String mobile
            ,String email,String remark,ApiCallback cb){
        HashMap<String,String> params=new HashMap<>();
        params.put("gender",gender);
        params.put("userid",userid);
        params.put("name",name);
        params.put("mobile",mobile);
        params.put("location",address);
        if (bloodgroup!=null && bloodgroup.length()!=0) {
            try {
                bloodgroup= URLEncoder.encode(bloodgroup, "utf-8");

                params.put("bloodgroup",bloodgroup);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }

        if (bloodstatus!=null && bloodstatus.length()!=0){
            if (bloodstatus.equalsIgnoreCase("Active")){
                params.put("bloodStatus","1");
            }else if (bloodstatus.equalsIgnoreCase("Inactive")){
                params.put("bloodStatus","0");
            }
        }
        if (email!=null && email.length()!=0){
            params.put("email",email);
        }
        if (remark!=null && remark.length()!=0){
            params.put("remark",remark);
        }
        System.out.println("params..........."+params);
        new AsyncHTTPPost(API_URL+"user_profileedit.aspx",params,cb).execute();
    }

    public void changeStatus(String workerId,String workerStatus,ApiCallback cb){
        HashMap<String,String> params =new HashMap<>();
        params.put("workerid",workerId);
        params.put("workerstatus",workerStatus);
        new AsyncHTTPPost(API_URL+"changeworkerstatus.aspx",params,cb).execute();

    }

    /**
     * Both passwords travel in the map as plain values. maskPasswords knows the keys oldpassword
     * and newpassword, but this method does not log the map itself; AsyncHTTPPost masks them when
     * it logs the request.
     */
    public void ChangePassword(String type,String mobile,String oldpassword,String newpassword,ApiCallback cb){
        HashMap<String, String> params = new HashMap<>();
        params.put("mobile",mobile);
        params.put("type",type);
        params.put("oldpassword",oldpassword);
        params.put("newpassword",newpassword);
        new AsyncHTTPPost(API_URL+"changepassword.aspx",params,cb).execute();
    }

    public void about(ApiCallback cb){
        new AsyncHTTPPost(API_URL+"panchayath_about.aspx",null,cb).execute();
    }

    public void GetDirectoryCategory(ApiCallback cb){
        new AsyncHTTPPost(API_URL+"category_directory.aspx",null,cb).execute();
    }

    /**
     * Same paging and location keys as getWorkDetails, against the directory endpoint.
     */
    public void GetDirectoryDetails(String category_id,String longitude,String latitude,String size,String index,ApiCallback cb){
        HashMap<String ,String> params=new HashMap<>();
        params.put("category_id",category_id);
        params.put("size",size);
        params.put("index", index);
        params.put("longitude",longitude);
        params.put("latitude",latitude);
        new AsyncHTTPPost(API_URL+"view_directory.aspx",params,cb).execute();
    }

    /**
     * Builds the appreciation fields but starts no request, so cb is never called and imageList is
     * not read.
     */
    public void sendInformation(String id,String type,ArrayList<String> imageList,String event,String name,String message,ApiCallback cb ){
        HashMap<String,String>params=new HashMap<>();
        params.put("userid",id);
        params.put("usertype",type);
        params.put("event",event);
        params.put("name",name);
        params.put("details",message);
        params.put("callType","appreciation");


    }

    /**
     * size is the page length and index the page number.
     */
    public void getAppreciation(String size,String index,ApiCallback cb){
        HashMap<String,String>params=new HashMap<>();
        params.put("size",size);
        params.put("index",index);
        new AsyncHTTPPost(API_URL+"view_appreciations.aspx",params,cb).execute();
    }

    /**
     * Queries the public places nearby-search service instead of API_URL. Everything travels in
     * the query string and no parameter map is sent.
     */
    public void getPlaces(double latitude, double longitude,String keyword, ApiCallback listener) {
        String googleApiBrowserKey = "YOUR_GOOGLE_API_KEY";

        // The latitude and longitude doubles are concatenated with their default Java string form.
        // keyword is inserted unencoded as the type filter, and the radius is fixed at 10000.
        String url = "https://maps.googleapis.com/maps/api/place/nearbysearch/json?location=" + latitude + ","
                + longitude + "&radius=10000&type=" + keyword
                + "&sensor=true&key=" + googleApiBrowserKey;
        System.out.println("places url..........."+url);
        new AsyncHTTPPost(url, null, listener).execute();
    }

    /**
     * Raw AsyncTask: doInBackground returns either postData's result or the caught AutoServerError
     * as a plain Object, and onPostExecute tells them apart with instanceof.
     */
    class AsyncHTTPPost extends AsyncTask {
        private ApiCallback listener;
        private String url;
        private HashMap<String, String> params;
        private ProgressDialog pg;

        /**
         * params may be null for endpoints with no fields. It is passed to postData and
         * maskPasswords as is, and maskPasswords returns null for it.
         */
        AsyncHTTPPost(String url, HashMap<String, String> params, ApiCallback listener) {
            this.url = url;
            this.params = params;
            this.listener = listener;
        }


        @Override
        protected void onPreExecute() {

        }

        @Override
        protected Object doInBackground(Object[] objects) {
            Object response = null;
            try {
                System.out.println("urlllllllllllll"+url);
                // Runs on the background thread and uses the static context set by newInstance.
                response = AutoHttpUtils.postData(context, url, params);
            } catch (AutoServerError ex) {
                // The error is returned rather than thrown so it can reach the UI-thread callback
                // through onPostExecute.
                return ex;
            }

            return response;
        }

        @Override
        protected void onPostExecute(Object o) {
            // A null listener means fire-and-forget. A null result calls neither branch, so the
            // callback is never invoked in that case.
            if (listener != null) {
                // Exactly one of the two callback arguments is non-null: the error with a null
                // response, or the response with a null error.
                if (o != null && o instanceof AutoServerError) {
                    listener.done(null, (AutoServerError) o);
                } else if (o != null) {
                    // Only successful responses are logged, and the parameters go through
                    // maskPasswords so password values never reach the log.
                    Log.d(TAG, "Url : " + url);
                    Log.d(TAG, "Params : " + maskPasswords(params));
                    Log.d(TAG, "Response : " + o.toString());
                    listener.done(o, null);
                }
            }

        }
    }

    /**
     * Runs multipartRequest in the background and uses the same callback rules as AsyncHTTPPost.
     */
    class AsyncHTTPPostMultipart extends AsyncTask {
        private ApiCallback listener;
        private String url;
        private final ArrayList<String> filepath;
        private HashMap<String, String> params;
        private ProgressDialog pg;

        /**
         * file is the list of local paths to upload. It is read by multipartRequest on the
         * background thread.
         */
        AsyncHTTPPostMultipart(String url, HashMap<String, String> params,ArrayList<String> file, ApiCallback listener) {
            this.url = url;
            this.listener = listener;
            this.filepath = file;
            this.params=params;
        }


        @Override
        protected void onPreExecute() {

        }

        @Override
        protected Object doInBackground(Object[] objects) {
            Object response = null;
            try {
                System.out.println("urlllllllllllll"+url+"file........"+filepath);
                // multipartRequest catches most failures itself and returns "error", which reaches
                // the callback as an ordinary response string.
                response = multipartRequest(url, params,filepath);
            } catch (Exception ex) {
                return ex;
            }
            return response;
        }

        @Override
        protected void onPostExecute(Object o) {
            if (listener != null) {
                if (o != null && o instanceof AutoServerError) {
                    listener.done(null, (AutoServerError) o);
                } else if (o != null) {
                    Log.d(TAG, "Url : " + url);
                    // Logs the raw parameters. The multipart request carries only survey_name,
                    // retailer_id and me.
                    Log.d(TAG, "Params : " + params);
                    Log.d(TAG, "Response : " + o.toString());
                    listener.done(o, null);
                }
            }
        }
    }

    /**
     * Receives every result on the UI thread: response is set on success and autoServerError is
     * set on failure.
     */
    public interface ApiCallback {
        void done(Object response, AutoServerError autoServerError);
    }


    /**
     * Writes the body by hand: three text parts (survey_name, retailer_id, me), then one part per
     * file, each opened with "--" plus the boundary, and closed with "--" plus the boundary plus
     * "--" after the last file. It returns the response body, "" if the URL cannot be parsed, and
     * "error" if sending or closing fails.
     */
    public String multipartRequest(String urlTo,HashMap<String,String> params,ArrayList<String> filepath)
            throws ParseException,IOException {
        HttpURLConnection conn;
        DataOutputStream dos = null;
        // CRLF line endings and the leading "--" are required by the multipart format. The
        // boundary value must match the one declared in the Content-Type header below.
        String lineEnd = "\r\n";
        String twoHyphens = "--";
        String boundary = "*****";
        String returnResult = "";
        InputStream is = null;

        // A URL that cannot be parsed returns "" without any network call.
        try {
            connectURL = new URL(urlTo);
        } catch (Exception e) {
            e.printStackTrace();
            return returnResult;
        }

        try {
            Log.e("fSnd", "Starting Http File Sending to URL");
            conn = (HttpURLConnection) connectURL.openConnection();
            conn.setDoInput(true);
            conn.setDoOutput(true);
            conn.setUseCaches(false);
            conn.setRequestMethod("POST");
            conn.setRequestProperty("Connection", "Keep-Alive");
            // Declares the boundary that separates the parts written below, with no space after
            // the semicolon.
            conn.setRequestProperty("Content-Type", "multipart/form-data;boundary=" + boundary );

                   /* create a data output steam to write the data to the conn */
            dos = new DataOutputStream(conn.getOutputStream());


            //Textbox Parameters
            //Parameter 1
            dos.writeBytes(twoHyphens + boundary + lineEnd);
            // Each text part consists of a boundary line, a Content-Disposition header, a blank
            // line, and then the value. writeBytes keeps only the low byte of each char, so the
            // values are expected to be plain ASCII.
            dos.writeBytes("Content-Disposition: form-data; name=\""
                    + "survey_name" + "\"" + lineEnd);
            dos.writeBytes(lineEnd);
            dos.writeBytes(params.get("survey_name"));
            dos.writeBytes(lineEnd);

            //Parameter 2
            dos.writeBytes(twoHyphens + boundary + lineEnd);
            dos.writeBytes("Content-Disposition: form-data; name=\""
                    + "retailer_id" + "\"" + lineEnd);
            dos.writeBytes(lineEnd);
            dos.writeBytes(params.get("retailer_id"));
            dos.writeBytes(lineEnd);

            //Parameter 3
            dos.writeBytes(twoHyphens + boundary + lineEnd);
            dos.writeBytes("Content-Disposition: form-data; name=\""
                    + "me" + "\"" + lineEnd);
            dos.writeBytes(lineEnd);
            dos.writeBytes(params.get("me"));
            dos.writeBytes(lineEnd);


            //File Parameters

            //Parameter 1
            dos.writeBytes(twoHyphens + boundary + lineEnd);

            // The boundary line written just before this loop opens the first file part. Each file
            // part then ends with the boundary that opens the next part, or with the closing
            // boundary after the last file.
            for (int i=0;i<filepath.size();i++){
                // The extension is the text after the last dot: "a/b/photo.jpg" gives "jpg". A
                // path without a dot yields the whole path, which is not "tmp".
                String[] nameParts = filepath.get(i).split("\\.");
                String ext = nameParts[nameParts.length-1];

                       if (!ext.equals("tmp")){
                           // The filename sent is the part after the last "/":
                           // "/sdcard/x/img1.jpg" becomes "img1.jpg". Every non-tmp file goes
                           // under the array field image_file[].
                           dos.writeBytes("Content-Disposition: form-data; name=\"image_file[]\"; filename=\"" + filepath.get(i).substring(filepath.get(i).lastIndexOf("/") + 1) + "\"" + lineEnd);
                           dos.writeBytes(lineEnd);

                           FileInputStream fileInputStream = new FileInputStream(filepath.get(i));
                           byte[] buffer1 = new byte[8192];
                           int count;

                           // read file and write it into form...
                           while ((count = fileInputStream.read(buffer1)) != -1) {
                               dos.write(buffer1, 0, count);
                           }
                           // close the streams //
                           fileInputStream.close();

                           dos.writeBytes(lineEnd);
                           // Writes the separator after this file. For 2 files, the first is
                           // followed by "--*****" and the second by "--*****--", which ends the
                           // body.
                           dos.writeBytes(twoHyphens + boundary + (i == filepath.size() - 1 ? twoHyphens : "") + lineEnd);
                       }else {

                           // Files ending in .tmp are sent under the field uploadedfile with a
                           // fixed filename instead of their own name.
                           File sourceFile = new File(filepath.get(i));
                           int bytesRead1, bytesAvailable1, bufferSize1;
                           byte[] buffer1;
                           int maxBufferSize1 = 1024;

                           FileInputStream fileInputStream = new FileInputStream(sourceFile);

                           dos.writeBytes("Content-Disposition: form-data; name=\"uploadedfile\"" + ";filename=\"" +"ovicam_temp_vid.jpg" + "\"" + lineEnd);
                           dos.writeBytes(lineEnd);

                           // create a buffer of maximum size
                           bytesAvailable1 = fileInputStream.available();

                           // Reads in chunks of at most 1024 bytes, sized by what available()
                           // reports. The loop stops once a read returns 0 or -1.
                           bufferSize1 = Math.min(bytesAvailable1, maxBufferSize1);
                           buffer1 = new byte[bufferSize1];

                           // read file and write it into form...
                           bytesRead1 = fileInputStream.read(buffer1, 0, bufferSize1);

                           // Each pass writes bufferSize1 bytes and then resizes the chunk from
                           // available() before the next read.
                           while (bytesRead1 > 0)  {
                               dos.write(buffer1, 0, bufferSize1);
                               bytesAvailable1 = fileInputStream.available();
                               bufferSize1 = Math.min(bytesAvailable1,maxBufferSize1);
                               bytesRead1 = fileInputStream.read(buffer1, 0,bufferSize1);
                           }

                           // close the streams //
                           fileInputStream.close();

                           dos.writeBytes(lineEnd);
                           dos.writeBytes(twoHyphens + boundary + (i == filepath.size() - 1 ? twoHyphens : "") + lineEnd);

                       }

            }



            is = conn.getInputStream();

            // Reading the input stream sends the request and waits for the reply, and the reply
            // body becomes the return value.
            returnResult=convertStreamToString(is);


        } catch (Exception e)
        {

            Log.e("MultipartRequest", "Multipart Form Upload Error");
            e.printStackTrace();
            // Any failure while connecting, writing or reading ends the upload here, and the
            // string "error" is passed on as the result.
            return "error";

        }

        // The streams are closed only after a successful read. A failure while closing turns the
        // result into "error" even though the server has already replied.
        try {
            is.close();
            dos.flush();
            dos.close();
        } catch (Exception e) {
            Log.e("MultipartRequest", "Multipart Form Upload Error");
            e.printStackTrace();
            return "error";
        }

        return returnResult;
    }

    /**
     * Reads the whole stream as text with the platform default charset and always closes the
     * stream in finally.
     */
    private String convertStreamToString(InputStream inputStream)
    {
        String line;
        BufferedReader reader = new BufferedReader(
                new InputStreamReader(inputStream));
        StringBuilder stringBuilder = new StringBuilder();
        try
        {
            while ((line = reader.readLine()) != null)
            {
                // readLine drops the line breaks and nothing is put back, so a reply "a\nb" comes
                // out as "ab".
                stringBuilder.append(line);
            }
        } catch (IOException e)
        {
            e.printStackTrace();
        } finally
        {
            // The stream is closed even after a read error. In that case the text read so far is
            // still returned.
            try
            {
                inputStream.close();
            } catch (IOException e)
            {
                e.printStackTrace();

            }
        }
        // Returns whatever was collected, which is an empty string if the stream had no data or
        // the first read failed.
        return stringBuilder.toString();
    }

}
