/*
 * Wraps the app's HTTP endpoints. Most public methods fill a string-keyed form map, append a page
 * name to API_URL and start a one-shot AsyncTask that posts the map and reports back through
 * ApiCallback. Plain form posts go through AsyncHTTPPost, which hands the map and the static
 * Context to HttpUtils.postData. Photo uploads go through AsyncHTTPPostMultipart, which calls
 * multipartRequest to write a multipart body by hand over HttpURLConnection. One shared instance
 * is held in a static field, and newInstance should run before any request so that the Context
 * passed to HttpUtils is set.
 */
package com.weldelin.retailsurvey.Utils;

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

public class Api {
    /**
     * Tag for the Log.d lines written by both task classes after a response arrives.
     */
    private static final String TAG = "Api";
    /**
     * Base for every request except getPlaces. Each method appends a page name directly, with no
     * separator, so the value must end with a slash. Because the field is static final, the
     * api.url system property is read once, when the class loads; setting it later has no effect.
     */
    public static final String API_URL = System.getProperty("api.url", "http://retail-api.example/api/");
    /**
     * Appended as the key query parameter by getPlaces and used nowhere else.
     */
    private static final String MY_GOOGLE_API_KEY = "YOUR_GOOGLE_PLACES_API_KEY";

    /**
     * Created lazily by getInstance. newInstance assigns it again, but to the same object once it
     * exists.
     */
    private static Api api = null;
    /**
     * Static so that the inner AsyncHTTPPost tasks can pass it to HttpUtils.postData. It stays
     * null until newInstance runs, and each newInstance call replaces it with the most recent
     * context.
     */
    private static Context context;
    /**
     * Assigned by multipartRequest on every upload. Since all callers share the single Api
     * instance, overlapping uploads write to this same field.
     */
    private URL connectURL;
    /**
     * Stores ctx first, then returns the shared instance. When the instance already exists, the
     * assignment to api leaves it unchanged, so the only real effect of a repeat call is to update
     * context.
     */
    public static Api newInstance(Context ctx) {
        context = ctx;
        return api = Api.getInstance();
    }

    /**
     * Creates the instance on the first call and returns that same object on every later call. It
     * never sets context, so a caller that only uses getInstance leaves context null.
     */
    public static Api getInstance() {
        if (api == null) {
            api = new Api();
        }
        return api;
    }


    //  add Retailerr details
    public void Retailer_Add(String me,String retailername, String proprietorname, String address,String landmark, String location, String pincode, String district,String state, String mobile,String longitude,String latitude,
                             String category,
                             final ApiCallback listener) {
        // Every argument goes into the map as given, nulls included. The coupons key is always
        // sent as an empty string.
        String url = API_URL + "retaileroutlet_add.aspx";
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("retailername", retailername);
        params.put("proprietorname", proprietorname);
        params.put("address", address);
        params.put("landmark", landmark);
        params.put("location", location);
        params.put("pincode", pincode);
        params.put("district", district);
        params.put("state", state);
        params.put("mobile", mobile);
        params.put("longitude", longitude);
        params.put("latitude", latitude);
        params.put("category", category);
        params.put("coupons", "");
        params.put("me", me);
        System.out.println("params..........."+params);
        new AsyncHTTPPost(url, params, listener).execute();
    }
    /**
     * Lookups that take no arguments pass null instead of a map, and HttpUtils.postData receives
     * that null unchanged.
     */
    public void Get_Brand( final ApiCallback listener) {
        String url = API_URL + "brand.aspx";
        new AsyncHTTPPost(url, null, listener).execute();
    }
    public void getCountry( final ApiCallback listener) {
        String url = API_URL + "country_states.aspx";
        new AsyncHTTPPost(url, null, listener).execute();
    }


    //  get outlets for survey
    public void Get_outlets_survey( String executive_id,final ApiCallback listener) {
        // The only filter sent is executive_id.
        String url = API_URL + "retailers_outlets.aspx";
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("executive_id", executive_id);
        new AsyncHTTPPost(url, params, listener).execute();
    }

    //  get Other Brand
    public void Get_Other_Brand( final ApiCallback listener) {
        String url = API_URL + "brand_other.aspx";
        new AsyncHTTPPost(url, null, listener).execute();
    }


    //  get Distributor
    public void Get_Distributor( final ApiCallback listener) {
        String url = API_URL + "distributor.aspx";
        new AsyncHTTPPost(url, null, listener).execute();
    }


    public void get_retailers_outlet(String Id, final ApiCallback listener) {
        // The Id argument goes out under the searchkey key, not as an id field.
        String url = API_URL + "retaileroutlet_search.aspx";
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("searchkey", Id);
        new AsyncHTTPPost(url, params, listener).execute();
    }


    //  login
    public void login(String username,String password, final ApiCallback listener) {
        // Posts to me_login.aspx with username and password only. userlogin further down targets
        // login.aspx and adds a mapped type.
        String url = API_URL + "me_login.aspx";
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("username", username);
        params.put("password", password);
        new AsyncHTTPPost(url, params, listener).execute();
    }
    public void survey_images(String me,String retailer_id,String survey_name,ArrayList<String> image_filepath,final ApiCallback listener) {
        // Goes through multipartRequest, which writes survey_name, retailer_id and me as text
        // parts. All three must be non-null, or writeBytes throws and the task receives the string
        // error as its result.
        String url = API_URL + "survey_images.aspx";
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("survey_name", survey_name);
        params.put("retailer_id", retailer_id);
        params.put("me", me);
        // Copies each path into a new list, so the task keeps its own list even if the caller
        // changes image_filepath later.
        ArrayList<String> filepath = new ArrayList<>();
        for (int i=0;i<image_filepath.size();i++) {
            filepath.add(image_filepath.get(i).toString());
            System.out.println(image_filepath.get(i).toString()+"......imagepath");
        }
        new AsyncHTTPPostMultipart(url, params, filepath,listener).execute();
    }


    public void survey_images2(String survey_name,String srvy_id,String shop_id,String type,ArrayList<String> image_filepath,final ApiCallback listener) {
        // Uses the same multipart writer as survey_images. That writer emits only the survey_name,
        // retailer_id and me entries of params as text parts.
        String url = API_URL + "add_image.aspx";
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("survey_name", survey_name);
        params.put("survey_id", srvy_id);
        params.put("retailer_id", shop_id);
        params.put("type", type);

        ArrayList<String> filepath = new ArrayList<>();
        for (int i=0;i<image_filepath.size();i++) {
            filepath.add(image_filepath.get(i));
            System.out.println("sending..."+image_filepath.get(i));
        }
        new AsyncHTTPPostMultipart(url, params, filepath,listener).execute();
    }





    public void getsurveydetails(String retailer_id,String survey_name,final ApiCallback listener) {
        // Sends the shop and survey identifiers that select one stored survey.
        String url = API_URL + "survey_details.aspx";
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("retailer_id", retailer_id);
        params.put("survey_name", survey_name);
        new AsyncHTTPPost(url, params, listener).execute();
    }
    public void getRecentSurvey(String retailer_id, final ApiCallback listener) {
        // Takes only retailer_id.
        String url = API_URL + "retaileroutlet_view.aspx";
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("retailer_id", retailer_id);
        new AsyncHTTPPost(url, params, listener).execute();
    }

    public void getdashboard(String me, String role, String count, final ApiCallback listener) {
        // me, role and count are passed through unchanged as strings.
        String url = API_URL + "recent_surveys.aspx";
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("me", me);
        params.put("role", role);
        params.put("count", count);
        new AsyncHTTPPost(url, params, listener).execute();
    }





    public void sendData(String me,RetailSurvey retailSurvey,
                         final ApiCallback listener) {
        // Flattens the survey into numbered form keys in four groups, all sent in one
        // AsyncHTTPPost: distributors (dis_*), overall ratings (over_*), fast-moving articles
        // (art_*) and board details.
        String url = API_URL + "survey_add.aspx";
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("survey_name", retailSurvey.getSurvey_name());
        params.put("retailer_id", retailSurvey.getRetailer_id());
        params.put("me", me);
        // The two distributor lists share one numbered range. With size1 = 2 and size2 = 1,
        // dis_name1 and dis_name2 come from the first list and dis_name3 from the second.
        int size1 = retailSurvey.getDist_sub_supply_vkc_brand().size();
        int size2 = retailSurvey.getDist_sub_supply_other_brand().size();
        // With the counts in the previous example, dis_count is "3", the total across both lists.
        params.put("dis_count", Integer.toString(size1+size2));
        System.out.println(size1 + "......aapi......distributer size");
        System.out.println(size2 + "......aapi......other distributer size");
        if (size1>0) {
            for (int i = 0; i < size1; i++) {
                params.put("dis_name"+(i+1), retailSurvey.getDist_sub_supply_vkc_brand().get(i).getName_dist_sub_vkc());
                params.put("dis_brand"+(i+1), retailSurvey.getDist_sub_supply_vkc_brand().get(i).getName_brand_vkc());
                params.put("dis_status"+(i+1), "vkc");
                // A null feedback value becomes an empty string, so every slot filled from the
                // first list carries all five feedback keys.
                if (retailSurvey.getDist_sub_supply_vkc_brand().get(i).getTimely_delivery() != null) {
                    params.put("timely_delivery_fb"+(i+1), retailSurvey.getDist_sub_supply_vkc_brand().get(i).getTimely_delivery());
                } else {
                    params.put("timely_delivery_fb"+(i+1), "");
                }
                if (retailSurvey.getDist_sub_supply_vkc_brand().get(i).getOrder_fulfilling() != null) {
                    params.put("order_fullfilling_fb"+(i+1), retailSurvey.getDist_sub_supply_vkc_brand().get(i).getOrder_fulfilling());
                } else {
                    params.put("order_fullfilling_fb"+(i+1), "");
                }
                if (retailSurvey.getDist_sub_supply_vkc_brand().get(i).getCatalogue_supply() != null) {
                    params.put("catalog_supply_fb"+(i+1), retailSurvey.getDist_sub_supply_vkc_brand().get(i).getCatalogue_supply());
                } else {
                    params.put("catalog_supply_fb"+(i+1), "");
                }
                if (retailSurvey.getDist_sub_supply_vkc_brand().get(i).getNew_model_supply() != null) {
                    params.put("new_model_supply_fb"+(i+1), retailSurvey.getDist_sub_supply_vkc_brand().get(i).getNew_model_supply());
                } else {
                    params.put("new_model_supply_fb"+(i+1), "");
                }
                if (retailSurvey.getDist_sub_supply_vkc_brand().get(i).getOverall_distributor_rating() != null) {
                    params.put("overall_fb"+(i+1), retailSurvey.getDist_sub_supply_vkc_brand().get(i).getOverall_distributor_rating());
                } else {
                    params.put("overall_fb"+(i+1), "");
                }
            }
        } else {
            // Reached only when the first list is empty. In that case size1 + size2 already equals
            // size2, so the value does not change.
            params.put("dis_count", Integer.toString(size2));
        }
        // Slots for the second list start right after the first list, at i + size1 + 1. These
        // entries carry a name, a brand and status "other", but no feedback keys.
        if (size2>0) {
            for (int i = 0; i < size2; i++) {
                params.put("dis_name"+(i+size1+1), retailSurvey.getDist_sub_supply_other_brand().get(i).getName_dist_sub_other());
                params.put("dis_brand"+(i+size1+1), retailSurvey.getDist_sub_supply_other_brand().get(i).getName_brand_other());
                params.put("dis_status"+(i+size1+1), "other");
            }
        }
        // The count is fixed at 16. Slots 1 to n come from the item points, and slots 10 to 16 are
        // always the fixed rating entries written below.
        params.put("over_count", "16");


        // Fills slots 1 to size3 in list order. An item of type "company" gets an over_comapny key
        // and one of type "self" gets an over_self key; any other type gets neither.
        int size3 = retailSurvey.getItem_points().size();
        for (int i = 0; i < size3; i++) {
            params.put("over_flag"+(i+1), "overalldisplay");
            params.put("over_item"+(i+1), retailSurvey.getItem_points().get(i).getItem_name());
            // getType must not be null, because equals is called on it.
            if (retailSurvey.getItem_points().get(i).getType().equals("company")) {
                params.put("over_comapny"+(i+1), "company");
            } else if (retailSurvey.getItem_points().get(i).getType().equals("self")) {
                params.put("over_self"+(i+1), "self");
            }
            // A null rate becomes an empty string, so each filled slot always has an over_rating
            // key.
            if (retailSurvey.getItem_points().get(i).getRate() != null) {
                params.put("over_rating"+(i+1), retailSurvey.getItem_points().get(i).getRate());
            } else {
                params.put("over_rating"+(i+1), "");
            }
        }
        // overall stcock volume and dispalyed products details
        params.put("over_flag10", "stockvolume");
        // The seven fixed entries, slots 10 to 16, are written after the loop, so they replace any
        // item point that reached index 10 or beyond. Each pairs a flag group with an item label
        // and a rating, and a null rating becomes an empty string.
        params.put("over_item10", "Overall VKC");
        if (retailSurvey.getPoints_overall_display() != null) {
            params.put("over_rating10", retailSurvey.getPoints_overall_display());
        } else {
            params.put("over_rating10", "");
        }
        params.put("over_flag11", "stockvolume");
        params.put("over_item11", "Other brands");
        if (retailSurvey.getPoints_other_brands() != null) {
            params.put("over_rating11", retailSurvey.getPoints_other_brands());
        } else {
            params.put("over_rating11", "");
        }
        params.put("over_flag12", "stockvolume");
        params.put("over_item12", "Overall stock rating");
        if (retailSurvey.getPoints_overall_stock_rating() != null) {
            params.put("over_rating12", retailSurvey.getPoints_overall_stock_rating());
        } else {
            params.put("over_rating12", "");
        }
        // Slots 13 to 15 repeat the pattern of slots 10 to 12 for the products-displayed group.
        params.put("over_flag13", "productsdisplayed");
        params.put("over_item13", "Overall VKC");
        if (retailSurvey.getProducts_overall_display() != null) {
            params.put("over_rating13", retailSurvey.getProducts_overall_display());
        } else {
            params.put("over_rating13", "");
        }
        params.put("over_flag14", "productsdisplayed");
        params.put("over_item14", "Other brands");
        if (retailSurvey.getProducts_other_brands() != null) {
            params.put("over_rating14", retailSurvey.getProducts_other_brands());
        } else {
            params.put("over_rating14", "");
        }
        params.put("over_flag15", "productsdisplayed");
        params.put("over_item15", "Overall display rating");
        if (retailSurvey.getProducts_overall_stock_rating() != null) {
            params.put("over_rating15", retailSurvey.getProducts_overall_stock_rating());
        } else {
            params.put("over_rating15", "");
        }
        // Slot 16 is the only entry in the salesman commitment group.
        params.put("over_flag16", "salesmancommitment");
        params.put("over_item16", "salesman");
        if (retailSurvey.getSalesman_commitment_rating() != null) {
            params.put("over_rating16", retailSurvey.getSalesman_commitment_rating());
        } else {
            params.put("over_rating16", "");
        }
        //  art details
        int gents_size = retailSurvey.getFast_moving_gents().size();
        // The count is fixed at 10. Gents articles occupy slots 1 to 5 and ladies articles slots 6
        // to 10.
        params.put("art_count", "10");
        // With three gents articles, slots 1 to 3 are filled with status "1", and slots 4 and 5
        // are simply absent. Blank entries are written only when the list is empty.
        if (gents_size>0) {
            for (int i = 0; i < gents_size; i++) {
                params.put("art_type"+(i+1), "gents");
                params.put("art_status"+(i+1), "1");
                params.put("art_no"+(i+1), retailSurvey.getFast_moving_gents().get(i).getArt_number());
                params.put("art_brand"+(i+1), retailSurvey.getFast_moving_gents().get(i).getBrand());
                params.put("art_mrp"+(i+1), retailSurvey.getFast_moving_gents().get(i).getMrp());
                params.put("art_remark"+(i+1), retailSurvey.getFast_moving_gents().get(i).getRemarks());
            }
        } else {
            // An empty gents list sends five slots with every field empty.
            for (int i = 0; i < 5; i++) {
                params.put("art_type"+(i+1), "");
                params.put("art_status"+(i+1), "");
                params.put("art_no"+(i+1), "");
                params.put("art_brand"+(i+1), "");
                params.put("art_mrp"+(i+1), "");
                params.put("art_remark"+(i+1), "");
            }
        }
        int girls_size = retailSurvey.getFast_moving_girls().size();
        // Ladies articles start at slot 6, through the offset i + 6. Gents slots above 5 would
        // share these keys, and because the ladies loop runs later, its values would replace them.
        if (girls_size>0) {
            for (int i = 0; i < girls_size; i++) {
                params.put("art_type"+(i+6), "ladies");
                params.put("art_status"+(i+6), "1");
                params.put("art_no"+(i+6), retailSurvey.getFast_moving_girls().get(i).getArt_number());
                params.put("art_brand"+(i+6), retailSurvey.getFast_moving_girls().get(i).getBrand());
                params.put("art_mrp"+(i+6), retailSurvey.getFast_moving_girls().get(i).getMrp());
                params.put("art_remark"+(i+6), retailSurvey.getFast_moving_girls().get(i).getRemarks());
            }
        } else {
            // An empty ladies list blanks slots 6 to 10 in the same way.
            for (int i = 0; i < 5; i++) {
                params.put("art_type"+(i+6), "");
                params.put("art_status"+(i+6), "");
                params.put("art_no"+(i+6), "");
                params.put("art_brand"+(i+6), "");
                params.put("art_mrp"+(i+6), "");
                params.put("art_remark"+(i+6), "");
            }
        }
        //  board details
        params.put("vkc_availability", retailSurvey.getDealing_vkc_brand());
        // Board fields are copied from the survey as they are, with no null-to-empty conversion.
        params.put("vkc_stock", retailSurvey.getStock_percentage_vkc());
        params.put("shopboard_requirement", retailSurvey.getShop_board_requirement());
        params.put("currentboard_status", retailSurvey.getCurrent_board_status());
        params.put("othercompany_name", retailSurvey.getOthercompany_board_name());
        params.put("board_priority_suggestion", retailSurvey.getBoard_priority_suggestion());
        // Joins the brand names with commas. For A and B the loop produces "A,B,", and the trim
        // below turns it into "A,B".
        int vkc_size = retailSurvey.getDealing_vkc_list().size();
        String brands = "";
        for (int i=0;i<vkc_size;i++) {
            brands = brands + retailSurvey.getDealing_vkc_list().get(i).getVkc_brand_name()+",";
        }
        // brands starts as an empty string and is never null here, so the only case that skips the
        // trim is an empty list, which sends brands as an empty string.
        if (brands != null && brands.length() > 0 && brands.charAt(brands.length() - 1) == ',') {
            brands = brands.substring(0, brands.length() - 1);
        }
        params.put("brands", brands);
        params.put("vkc_remark", retailSurvey.getBoard_remark());
        // noofcoupon is always sent as an empty string.
        params.put("noofcoupon", "");

        System.out.println("params.................." + params);
        new AsyncHTTPPost(url, params, listener).execute();
    }


    public void userRegistration(String name,String phone,String mobile,String landline,String email,String country,String state,String district,String pincode,String location,String address,String type,String password,final ApiCallback listener) {
        // The phone argument goes out as contact_person, and mobile is sent separately.
        String url = API_URL + "registration.aspx";
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("name", name);
        params.put("contact_person", phone);
        params.put("mobile", mobile);
        params.put("landline", landline);
        params.put("email", email);
        params.put("state", state);
        params.put("district", district);
        params.put("pincode", pincode);
        params.put("location", location);
        params.put("address", address);
        params.put("country", country);
        // Maps the display label to the value sent as type. Any label other than "Retailer" or
        // "Sub Dealer" leaves out the type key, and a null type throws before the request starts.
        if (type.equals("Retailer")) {
            params.put("type", "retailer");
        } else if (type.equals("Sub Dealer")) {
            params.put("type", "subdealer");
        }
        params.put("password", password);
        new AsyncHTTPPost(url, params, listener).execute();
    }

    public void userUpdation(String id,String type,String name,String phone,String landline,String email,String district,String pincode,String location,String address,final ApiCallback listener) {
        // Unlike userRegistration, type is sent exactly as received, with no label mapping.
        String url = API_URL + "profile_edit.aspx";
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("name", name);
        params.put("contact_person", phone);
        params.put("landline", landline);
        params.put("email", email);
        params.put("district", district);
        params.put("pincode", pincode);
        params.put("location", location);
        params.put("address", address);
        params.put("type", type);
        params.put("id", id);

        new AsyncHTTPPost(url, params, listener).execute();
    }


    public void userlogin(String username,String password,String type,final ApiCallback listener) {
        // Accepts three labels, adding "Dealer" to the two that userRegistration accepts. An
        // unmatched label sends no type key.
        String url = API_URL + "login.aspx";
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("username", username);
        params.put("password", password);
        if (type.equals("Retailer")) {
            params.put("type", "retailer");
        } else if (type.equals("Sub Dealer")) {
            params.put("type", "subdealer");
        } else if (type.equals("Dealer")) {
            params.put("type", "dealer");
        }
        new AsyncHTTPPost(url, params, listener).execute();
    }

    public void getStates(final ApiCallback listener) {
        String url = API_URL + "states.aspx";
        new AsyncHTTPPost(url, null, listener).execute();
    }

    public void getBanner(final ApiCallback listener) {
        String url = API_URL + "banner.aspx";
        new AsyncHTTPPost(url, null, listener).execute();
    }

    public void sendVerification(String type, String mobile, String code,
                                final ApiCallback listener) {
        // sendVerification and resendVerification post to the same page. Only this method adds
        // code, so the presence of that key is what separates the two requests.
        String url = API_URL + "mobile_verification.aspx";
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("type", type);
        params.put("mobile", mobile);
        params.put("code", code);
        new AsyncHTTPPost(url, params, listener).execute();
    }

    public void resendVerification(String type, String mobile, final ApiCallback listener) {
        // Same page as sendVerification, without a code key.
        String url = API_URL + "mobile_verification.aspx";
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("type", type);
        params.put("mobile", mobile);
        new AsyncHTTPPost(url, params, listener).execute();
    }

    public void forgotPassword(String username,String type, final ApiCallback listener) {
        // Uses the same three-label mapping as userlogin. forgotpasswd posts to the same page but
        // with only a mobile key.
        String url = API_URL + "forgot_password.aspx";
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("username", username);
        if (type.equals("Retailer")) {
            params.put("type", "retailer");
        } else if (type.equals("Sub Dealer")) {
            params.put("type", "subdealer");
        } else if (type.equals("Dealer")) {
            params.put("type", "dealer");
        }
        new AsyncHTTPPost(url, params, listener).execute();
    }

    public void getRewards(String user_id,String type,final ApiCallback listener) {
        String url = API_URL + "rewards.aspx";
        HashMap<String, String> params = new HashMap<String, String>();
        // The user key is sent as User_id, with a capital U, unlike user_id in the other coupon
        // calls.
        params.put("User_id", user_id);
        params.put("type", type);
        new AsyncHTTPPost(url, params, listener).execute();
    }

    public void getTransfered(String user_id,String code,String type,String page,String size,String fromdate,String todate,String state_id,final ApiCallback listener) {
        // The page argument goes out under the index key. state carries state_id.
        String url = API_URL + "transfered-coupons.aspx";
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("user_id", user_id);
        params.put("code", code);
        params.put("index", page);
        params.put("size", size);
        params.put("type", type);
        params.put("state", state_id);
        // The date range is sent only when both ends are non-empty. If either is missing, neither
        // date key is sent.
        if (fromdate != null && fromdate.length() != 0 && todate != null && todate.length() != 0) {
            params.put("date1", fromdate);
            params.put("date2", todate);
        }
        new AsyncHTTPPost(url, params, listener).execute();
    }

    public void getReceived(String state_id,String user_id,String code,String type,String page,String size,String fromdate,String todate,String scheme,final ApiCallback listener) {
        // page goes out under the index key, as in getTransfered.
        String url = API_URL + "recieved-coupons.aspx";
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("user_id", user_id);
        params.put("code", code);
        params.put("index", page);
        params.put("size", "10");
        params.put("type", type);
        params.put("state", state_id);
        // All three filters must be non-empty for any of them to be sent. For example, a date
        // range without a scheme sends no date keys.
        if (fromdate != null && fromdate.length() != 0 && todate != null && todate.length() != 0 && scheme != null && scheme.length() != 0) {
            params.put("date1", fromdate);
            params.put("date2", todate);
            params.put("sendtype", scheme);
        }
        new AsyncHTTPPost(url, params, listener).execute();
    }

    public void getScheme(String state_id,final ApiCallback listener) {
        String url = API_URL + "schemes.aspx";
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("state", state_id);
        new AsyncHTTPPost(url, params, listener).execute();
    }

    public void versioncheck(final ApiCallback listener) {
        String url = API_URL + "app_version.aspx";
        new AsyncHTTPPost(url, null, listener).execute();
    }

    public void getCouponValue(String type,String scheme,final ApiCallback listener) {
        // type and scheme are passed through unchanged.
        String url = API_URL + "coupon_quantity_point.aspx";
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("type", type);
        params.put("scheme", scheme);
        new AsyncHTTPPost(url, params, listener).execute();
    }

    public void TransferCoupon(String name,String invo_date,String invo_no,String qty,String scheme,String ucode,String utype,String code,String type,final ApiCallback listener) {
        // invo_date and invo_no go out as invodate and invono. All the other arguments keep their
        // names.
        String url = API_URL + "transfer_ecoupons.aspx";
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("name", name);
        params.put("invodate", invo_date);
        params.put("invono", invo_no);
        params.put("qty", qty);
        params.put("scheme", scheme);
        params.put("ucode", ucode);
        params.put("utype", utype);
        params.put("code", code);
        params.put("type", type);
        System.out.println("params.........."+params);
        new AsyncHTTPPost(url, params, listener).execute();
    }

    public void getHomedata(String user_id,String type,final ApiCallback listener) {
        // Sends user_id and type.
        String url = API_URL + "scheme_data.aspx";
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("user_id", user_id);
        params.put("type", type);

        new AsyncHTTPPost(url, params, listener).execute();
    }

    public void notificationcount(final ApiCallback listener) {
        String url = API_URL + "notification_count.aspx";
        new AsyncHTTPPost(url, null, listener).execute();
    }

    public void gallerydetails(String id,String size,String index,final ApiCallback listener) {
        // id selects the gallery, and size with index page through its photos.
        String url = API_URL + "gallery_photos.aspx";
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("index", index);
        params.put("size", size);
        params.put("id", id);
        new AsyncHTTPPost(url, params, listener).execute();
    }


    public void Register(String location,String gender,String name,String mobile,String email,String category,String password ,String remark,String bloodgroup,String bloodstatus,final ApiCallback listener) {
        // email and remark are left out when empty, but both must be non-null because length is
        // called on them directly. category goes out under the plural key categories.
        String url = API_URL + "registration_worker.aspx";
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("gender", gender);
        params.put("name", name);
        params.put("mobile", mobile);
        params.put("password", password);
        params.put("categories", category);
        params.put("location", location);
        if (!(email.length() == 0)) {
            params.put("email", email);
        }
        if (!(remark.length() == 0)) {
            params.put("remark", remark);
        }


        // The blood group is URL-encoded before it goes into the map, so "O+" is stored as "O%2B".
        // If the encoding exception is caught, the key is left out.
        if (bloodgroup != null && bloodgroup.length() != 0) {
            try {
                params.put("bloodgroup", URLEncoder.encode(bloodgroup, "utf-8"));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        // bloodstatus is sent as given here. The edit methods convert Active and Inactive to "1"
        // and "0" instead.
        if (bloodstatus != null && bloodstatus.length()!=0) {
            params.put("bloodstatus", bloodstatus);
        }
        System.out.println("params......" + params.keySet());
        new AsyncHTTPPost(url, params, listener).execute();
    }

    public void UserRegister(String gender,String name,String mobile,String email,String location,String password,String remark,String bloodgroup,String bloodstatus,final ApiCallback listener) {
        // Same rules as Register, with no categories key.
        String url = API_URL + "registration_user.aspx";
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("gender", gender);
        params.put("name", name);
        params.put("mobile", mobile);
        params.put("password", password);
        params.put("location", location);
        if (!(email.length() == 0)) {
            params.put("email", email);
        }
        if (!(remark.length() == 0)) {
            params.put("remark", remark);
        }


        if (bloodgroup != null && bloodgroup.length() != 0) {
            try {
                params.put("bloodgroup", URLEncoder.encode(bloodgroup, "utf-8"));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        if (bloodstatus != null && bloodstatus.length()!=0) {
            params.put("bloodstatus", bloodstatus);
        }
        System.out.println("params......" + params.keySet());
        new AsyncHTTPPost(url, params, listener).execute();
    }


    public void gallery(String size,String index,final ApiCallback listener) {
        // size and index page through the gallery list.
        String url = API_URL + "gallery.aspx";
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("size", size);
        params.put("index", index);
        new AsyncHTTPPost(url, params, listener).execute();
    }

    public void getstaff(String size,String index,final ApiCallback listener) {
        String url = API_URL + "staff.aspx";
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("size", size);
        params.put("index", index);
        new AsyncHTTPPost(url, params, listener).execute();
    }

    public void location(final ApiCallback listener) {
        // No parameters are sent.
        String url = API_URL + "locations.aspx";
        new AsyncHTTPPost(url, null, listener).execute();
    }

    public void forgotpasswd(String mobile,final ApiCallback listener) {
        // Sends only mobile, to the same page forgotPassword uses with username and type.
        String url = API_URL + "forgot_password.aspx";
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("mobile", mobile);
        System.out.println("params......" + params);
        new AsyncHTTPPost(url, params, listener).execute();
    }


    public void getCarrerCategory(final ApiCallback listener) {
        String url = API_URL + "category_career.aspx";
        new AsyncHTTPPost(url, null, listener).execute();
    }

    /**
     * category_id is sent only when the value is non-empty. Without it, only size and index are
     * posted.
     */
    public void getFullCareer(String categoryId,String size,String index,final ApiCallback listener) {
        String url = API_URL + "careerinfo.aspx";
        HashMap<String, String> params = new HashMap<String, String>();
        if (categoryId != null && !categoryId.equals("") && categoryId.length() != 0) {
            params.put("category_id", categoryId);
        }
        params.put("size", size);
        params.put("index", index);
        new AsyncHTTPPost(url, params, listener).execute();
    }

    public void getNews(String size,String index,final ApiCallback listener) {
        String url = API_URL +"panchayath_news.aspx";
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("size", size);
        params.put("index", index);
        new AsyncHTTPPost(url, params, listener).execute();
    }

    public void getActivities(String size,String index,final ApiCallback listener) {
        String url = API_URL + "panchayath_activities.aspx";
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("size", size);
        params.put("index", index);
        new AsyncHTTPPost(url, params, listener).execute();
    }

    public void getVideos(String size,String index,final ApiCallback listener) {
        String url = API_URL + "motivational_video.aspx";
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("size", size);
        params.put("index", index);
        new AsyncHTTPPost(url, params, listener).execute();
    }

    public void getWorkCategory(final ApiCallback listener) {
        String url = API_URL + "category_work.aspx";
        new AsyncHTTPPost(url, null, listener).execute();
    }

    public void getWorkDetails(String categoryId,String longitude,String latitude,String size,String pageno,final ApiCallback listener) {
        // Coordinates arrive as strings and are passed through unchanged. pageno goes out under
        // the index key.
        String url = API_URL + "workers_categorywise.aspx";
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("category_id", categoryId);
        params.put("size",size);
        params.put("index",pageno);
        params.put("longitude", longitude);
        params.put("latitude", latitude);
        new AsyncHTTPPost(url, params, listener).execute();
    }

    /**
     * bloodgroup must be non-null, because URLEncoder.encode is called without a check. It is
     * encoded the same way as in Register.
     */
    public void getBloodDetails(String bloodgroup,String longitude,String latitude,String size,String pageno,final ApiCallback listener) {
        String url = API_URL + "blood_locationwise.aspx";
        HashMap<String, String> params = new HashMap<String, String>();
        try {
            params.put("bloodgroup", URLEncoder.encode(bloodgroup, "utf-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        params.put("size",size);
        params.put("index",pageno);
        params.put("longitude", longitude);
        params.put("latitude", latitude);
        System.out.println("Params..........."+params);
        new AsyncHTTPPost(url, params, listener).execute();
    }

    public void getVolunteercategory(final ApiCallback listener) {
        String url = API_URL + "category_volunteer.aspx";
        new AsyncHTTPPost(url, null, listener).execute();
    }

    public void getVoluntaryById(String categoryId,String size,String index,final ApiCallback listener) {
        // The endpoint depends on whether a category is given. A non-empty categoryId posts to
        // voluntary.aspx with category_id; otherwise the request goes to program.aspx without it.
        String url = null;
        if (categoryId != null && !categoryId.equals("")) {
            url = API_URL + "voluntary.aspx";
        } else {
            url = API_URL + "program.aspx";
        }
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("size", size);
        params.put("index", index);
        if (categoryId != null && !categoryId.equals("")) {
            params.put("category_id", categoryId);
        }
        new AsyncHTTPPost(url, params, listener).execute();

    }

    public void VoluntaryRegistration(String type,String vol_id,String name,String mobile,String email,String gender,String comment,final ApiCallback listener) {
        // A type equal to "volunteer", ignoring case, registers a volunteer. Any other type
        // registers a program attendee. Both requests carry the same keys.
        String url = null;
        if (type.equalsIgnoreCase("volunteer")) {
            url = API_URL + "registration_volunteer.aspx";
        } else {
            url = API_URL + "registration_program_attendees.aspx";
        }

        HashMap<String, String> params = new HashMap<String, String>();
        params.put("vol_id", vol_id);
        params.put("name", name);
        params.put("mobile", mobile);
        params.put("email", email);
        params.put("gender", gender);
        params.put("comment", comment);
        new AsyncHTTPPost(url, params, listener).execute();
    }


    public void editProfile(String bloodgroup,String bloodstatus,String location,String gender,String id,String name,String mobile,String categaries,String email,String remark,final ApiCallback listener) {
        // The worker identifier goes out as workerid. email and remark are always sent, even when
        // empty.
        String url = API_URL + "worker_profileedit.aspx";
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("gender", gender);
        params.put("workerid", id);
        params.put("name", name);
        params.put("mobile", mobile);
        params.put("location", location);

        // Ensures a trailing comma, so "1,2" is sent as "1,2," and "1,2," is left unchanged.
        // categaries must be non-empty, because substring(-1) throws on an empty string.
        String last = categaries.substring(categaries.length() - 1);
        if (last.equals(",")) {
            params.put("categories", categaries);
        } else {
            params.put("categories", categaries + ",");
        }
        if (bloodgroup != null && bloodgroup.length() != 0) {
            try {
                params.put("bloodgroup", URLEncoder.encode(bloodgroup, "utf-8"));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        // Active is sent as "1" and Inactive as "0", ignoring case. Any other non-empty value
        // leaves out the bloodStatus key.
        if (bloodstatus != null && bloodstatus.length() != 0) {
            if (bloodstatus.equalsIgnoreCase("Active")) {
                params.put("bloodStatus", "1");
            } else if (bloodstatus.equalsIgnoreCase("Inactive")) {
                params.put("bloodStatus", "0");
            }
        }
        params.put("email", email);
        params.put("remark", remark);
        new AsyncHTTPPost(url, params, listener).execute();
    }

    public void editUserProfile(String location,String bloodgroup,String bloodstatus,String gender,String id,String name,String mobile,String email,String remark,final ApiCallback listener) {
        // Like editProfile, but keyed by userid, with no categories, and email and remark left out
        // when empty.
        String url = API_URL+ "user_profileedit.aspx";
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("gender", gender);
        params.put("userid", id);
        params.put("name", name);
        params.put("mobile", mobile);
        params.put("location", location);
        if (bloodgroup != null && bloodgroup.length() != 0) {
            try {
                params.put("bloodgroup", URLEncoder.encode(bloodgroup, "utf-8"));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        if (bloodstatus != null && bloodstatus.length() != 0) {
            if (bloodstatus.equalsIgnoreCase("Active")) {
                params.put("bloodStatus", "1");
            } else if (bloodstatus.equalsIgnoreCase("Inactive")) {
                params.put("bloodStatus", "0");
            }
        }
        if (email != null && email.length() != 0) {
            params.put("email", email);
        }
        if (remark != null && remark.length() != 0) {
            params.put("remark", remark);
        }
        System.out.println("params..........."+params);
        new AsyncHTTPPost(url, params, listener).execute();


    }

    public void changeStatus(String id,String status,final ApiCallback listener) {
        // Sends the new status under workerstatus for the given workerid.
        String url = API_URL + "changeworkerstatus.aspx";
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("workerid",id);
        params.put("workerstatus", status);
        new AsyncHTTPPost(url, params, listener).execute();

    }

    public void ChangePassword(String type,String mob,String oldpaswd,String newpaswd, final ApiCallback listener) {
        // type tells the server which account table the mobile number belongs to.
        String url = API_URL + "changepassword.aspx";
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("mobile", mob);
        params.put("type", type);
        params.put("oldpassword", oldpaswd);
        params.put("newpassword", newpaswd);
        new AsyncHTTPPost(url, params, listener).execute();

    }

    public void about(final ApiCallback listener) {
        // No parameters are sent.
        String url = API_URL + "panchayath_about.aspx";
        new AsyncHTTPPost(url, null, listener).execute();
    }

    public void GetDirectoryCategory(final ApiCallback listener) {
        String url = API_URL + "category_directory.aspx";
        new AsyncHTTPPost(url, null, listener).execute();
    }

    public void GetDirectoryDetails(String categoryId,String longitude,String latitude,String size,String pageno,final ApiCallback listener) {
        // Same parameter layout as getWorkDetails, sent to the directory page.
        String url = API_URL + "view_directory.aspx";
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("category_id", categoryId);
        params.put("size",size);
        params.put("index",pageno);
        params.put("longitude", longitude);
        params.put("latitude", latitude);
        new AsyncHTTPPost(url, params, listener).execute();
    }

    // builds the appreciation parameters; no request is sent
    public void sendInformation(String userid,String usertype,ArrayList<String> image_filepath,String event,String name,String details,final ApiCallback listener) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("userid",userid);
        params.put("usertype", usertype);
        params.put("event",event);
        params.put("name", name);
        params.put("details", details);
        params.put("callType", "appreciation");
    }
    // get  Appreciation
    public void getAppreciation(String pagesize,String pageno,final ApiCallback listener) {
        // pagesize and pageno go out as size and index.
        String url = API_URL + "view_appreciations.aspx";
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("size", pagesize);
        params.put("index", pageno);
        new AsyncHTTPPost(url, params, listener).execute();
    }


    public void getPlaces(double latitude,double longitude,String type,final ApiCallback listener) {

        // Builds a Google Places nearby search query with a radius of 10000 metres. The doubles
        // are concatenated directly, so 12.5 and 76.1 give location=12.5,76.1. type is inserted
        // without URL encoding.
        String url = "https://maps.googleapis.com/maps/api/place/nearbysearch/json?location="+latitude+","+longitude+"&radius=10000&type="+type+"&sensor=true&key="+MY_GOOGLE_API_KEY;

        System.out.println("places url..........."+url);

        // Every parameter is already in the URL, so the map is null.
        new AsyncHTTPPost(url, null, listener).execute();

    }





    /**
     * A one-shot task: each upload creates a new instance, and AsyncTask allows execute only once
     * per instance.
     */
    class AsyncHTTPPostMultipart extends AsyncTask<Object, String, Object> {
        private ProgressDialog pg;
        private String url;
        private HashMap<String, String> params;
        private ApiCallback listener;

        /**
         * The list of file paths to send, in order. The last entry decides where the closing
         * boundary goes.
         */
        private final ArrayList<String> filepath;

        AsyncHTTPPostMultipart(String url,HashMap<String, String> params,ArrayList<String> filepath, ApiCallback listener) {
            super();
            this.url = url;
            this.listener = listener;
            this.filepath = filepath;
            this.params = params;
        }

        @Override
        protected void onPreExecute() {

        }

        @Override
        protected Object doInBackground(Object... args) {
            // Any exception is returned as the result object instead of being thrown, so
            // onPostExecute can route it.
            try {
                System.out.println("urlllllllllllll"+url+"file........"+filepath);
                return multipartRequest(url,params,filepath);
            } catch (Exception e) {

                return e;
            }

        }
        @Override
        protected void onPostExecute(Object result) {
            // A ServerError goes to the error argument. Any other non-null result, including the
            // string error or a different exception object, is passed as the result. A null result
            // calls nothing.
            if (listener != null) {
                if (result != null && result instanceof ServerError) {
                    listener.done(null, (ServerError) result);
                } else if (result != null) {
                    Log.d(TAG, "Url : " + url);
                    Log.d(TAG, "Params : " + params);
                    Log.d(TAG, "Response : " + result.toString());
                    listener.done(result, null);
                }
            }
        }
    }

    /**
     * The task behind almost every request method. It posts through HttpUtils.postData on a
     * background thread and reports on the main thread.
     */
    class AsyncHTTPPost extends AsyncTask<Object, String, Object> {
        private ProgressDialog pg;
        private String url;
        private HashMap<String, String> params;
        private ApiCallback listener;

        AsyncHTTPPost(String url, HashMap<String, String> params, ApiCallback listener) {
            super();
            this.url = url;
            this.params = params;
            this.listener = listener;
        }

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected Object doInBackground(Object... args) {
            try {
                System.out.println("urlllllllllllll"+url);
                // Uses the static context set by newInstance. Only ServerError is caught here; any
                // other failure comes from HttpUtils and is not turned into a callback.
                return HttpUtils.postData(context, url, params);
            } catch (ServerError e) {
                return e;
            }

        }

        @Override
        protected void onPostExecute(Object result) {
            if (listener != null) {
                // The listener is called only when the result is non-null. If postData returns
                // null, the caller is never notified.
                if (result != null && result instanceof ServerError) {
                    listener.done(null, (ServerError) result);
                } else if (result != null) {
                    Log.d(TAG, "Url : " + url);
                    // only the keys, so that passwords stay out of the log
                    Log.d(TAG, "Params : " + (params != null ? params.keySet() : null));
                    Log.d(TAG, "Response : " + result.toString());
                    listener.done(result, null);
                }
            }
        }
    }


    /**
     * Writes a multipart form body by hand. Three text parts come from params, then one file part
     * per path, each followed by a boundary line. The body is sent, and the response is returned
     * as a single string.
     */
    public String multipartRequest(String urlTo,HashMap<String, String> params, ArrayList<String> filepath ) throws ParseException, IOException
    {
        String result = "";
        try
        {
            connectURL = new URL(urlTo);
            DataOutputStream dos=null;
            InputStream is;
            try
            {
                Log.e("fSnd", "Starting Http File Sending to URL");
                HttpURLConnection conn = (HttpURLConnection) connectURL.openConnection();
                // The boundary set in the Content-Type header must match the delimiter lines
                // written below, where each delimiter is two dashes plus this value.
                String boundary =  "*****";
                conn.setDoInput(true);
                conn.setDoOutput(true);
                conn.setUseCaches(false);
                conn.setRequestMethod("POST");
                conn.setRequestProperty("Connection", "Keep-Alive");
                conn.setRequestProperty("Content-Type", "multipart/form-data;boundary="+boundary);
                dos = new DataOutputStream(conn.getOutputStream());
                // Each text part is a delimiter line, a Content-Disposition line, a blank line,
                // the value and a CRLF. Only survey_name, retailer_id and me are written from
                // params.
                dos.writeBytes("--" + boundary + "\r\n");
                dos.writeBytes("Content-Disposition: form-data; name=\"survey_name\"" + "\r\n");
                dos.writeBytes("\r\n");
                dos.writeBytes(params.get("survey_name"));
                dos.writeBytes("\r\n");
                dos.writeBytes("--" + boundary + "\r\n");

                dos.writeBytes("Content-Disposition: form-data; name=\"retailer_id\"" + "\r\n");
                dos.writeBytes("\r\n");
                dos.writeBytes(params.get("retailer_id"));
                dos.writeBytes("\r\n");
                dos.writeBytes("--" + boundary + "\r\n");

                dos.writeBytes("Content-Disposition: form-data; name=\"me\"" + "\r\n");
                dos.writeBytes("\r\n");
                dos.writeBytes(params.get("me"));
                dos.writeBytes("\r\n");
                dos.writeBytes("--" + boundary + "\r\n");

                // Regular files are copied in chunks of 8192 bytes. bytesAvailable is used only by
                // the tmp branch.
                int bytesAvailable,  maxBufferSize = 8192;
                byte[] buffer;
                int bytesRead;

                for (int i = 0; i <filepath.size(); i++) {
                    // Takes the text after the last dot as the extension, so /sdcard/a/b.jpg gives
                    // jpg. A path without a dot yields the whole path, which is not tmp.
                    String[] imgArr1 = filepath.get(i).split("\\.");
                    String ext= imgArr1[imgArr1.length - 1];
                    if (!(ext.equals("tmp"))) {
                        // The part filename is the text after the last slash, b.jpg in that
                        // example, sent under the array field image_file[].
                        dos.writeBytes("Content-Disposition: form-data; name=\"image_file[]\"; filename=\"" + filepath.get(i).substring(filepath.get(i).lastIndexOf("/") + 1) + "\"" + "\r\n");
                        dos.writeBytes("\r\n");
                        FileInputStream fileInputStream = new FileInputStream(filepath.get(i));
                        buffer = new byte[maxBufferSize];
                        // read returns -1 at end of file. Only bytesRead bytes are written, so the
                        // final partial chunk is not padded.
                        while ((bytesRead = fileInputStream.read(buffer)) != -1) {
                            dos.write(buffer,0,bytesRead);
                        }
                        fileInputStream.close();
                        dos.writeBytes("\r\n");
                        // After the last path, the delimiter gets two trailing dashes, which
                        // closes the body. With an empty path list, the body ends at the delimiter
                        // written after me.
                        dos.writeBytes("--" + boundary + (i == filepath.size() - 1 ? "--" : "") + "\r\n");

                    }else {
                        // Files ending in .tmp are sent under the field uploadedfile with a fixed
                        // filename instead of their own name.
                        File f = new File(filepath.get(i));
                        FileInputStream fis = new FileInputStream(f);
                        dos.writeBytes("Content-Disposition: form-data; name=\"uploadedfile\";filename=\"" + "ovicam_temp_vid.jpg" + "\"" + "\r\n");
                        dos.writeBytes("\r\n");
                        // Chunk size is the smaller of available() and 1024. When available()
                        // reaches 0, the requested size becomes 0 and read returns 0, which ends
                        // the loop.
                        bytesAvailable = fis.available();
                        int maxBufferSize1 = 1024;
                        int bufferSize = Math.min(bytesAvailable, maxBufferSize1);
                        byte[] buffer1 = new byte[bufferSize];
                        int bytesRead1 = fis.read(buffer1, 0, bufferSize);
                        while (bytesRead1 > 0) {
                            dos.write(buffer1, 0, bufferSize);
                            bytesAvailable = fis.available();
                            bufferSize = Math.min(bytesAvailable, maxBufferSize1);
                            bytesRead1 = fis.read(buffer1, 0, bufferSize);
                        }
                        fis.close();
                        dos.writeBytes("\r\n");
                        dos.writeBytes("--" + boundary + (i == filepath.size() - 1 ? "--" : "") + "\r\n");
                    }

                }
                // Asking for the input stream completes the request and waits for the response.
                // The output stream is flushed and closed only after the reply has been read.
                is=conn.getInputStream();
                result=convertStreamToString(is);
                is.close();
                dos.flush();
                dos.close();
            }
            catch (Exception ex)
            {
                Log.e("MultipartRequest","Multipart Form Upload Error");
                ex.printStackTrace();
                // Any failure while connecting, writing or reading returns the literal string
                // error. AsyncHTTPPostMultipart hands that string to the callback as a normal
                // result.
                return "error";
            }
        }
        catch(Exception ex)
        {
            // The outer catch covers only building the URL. On that failure, the method returns
            // the empty initial result.
            ex.printStackTrace();
        }
        return result;
    }
    /**
     * Reads the response line by line into one string and closes the stream when done, even on
     * error.
     */
    private String convertStreamToString(InputStream is) {
        BufferedReader reader = new BufferedReader(new InputStreamReader(is));
        StringBuilder  sb = new StringBuilder();
        String line = null;
        try {
            // readLine removes line terminators, so a two-line reply "a\nb" comes back as "ab". A
            // read error keeps the lines read so far.
            while ((line = reader.readLine()) != null) {
                sb.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return sb.toString();
    }

    /**
     * Every request method takes one of these. done runs on the main thread from onPostExecute,
     * and it is never called when the task result is null.
     */
    public interface ApiCallback {
        // result holds the response; error is not null only when a server error happened
        void done(Object result, ServerError error);
    }
}
