/*
 * Shows one survey fetched from the server: the retailer header, the board availability toggle and
 * points, an image list, six recycler sections and a salesman rating. onCreateView must bind the
 * views before it starts the request, because the asynchronous callback writes straight into them.
 * The retailer id and survey name come from the fragment arguments; without arguments no request
 * is made and the layout stays as inflated. Only the first element of the response's survey list
 * is shown, and each part is filled only when its data is present and non-empty, so missing parts
 * keep their layout defaults.
 */
package com.weldelin.retailsurvey.Fragments;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.weldelin.retailsurvey.Adapter.ArticleAdapter;
import com.weldelin.retailsurvey.Adapter.DistributorAdapter;
import com.weldelin.retailsurvey.Adapter.OtherAdapter;
import com.weldelin.retailsurvey.Adapter.OverallAdapter;
import com.weldelin.retailsurvey.Adapter.ProductDisplayedAdapter;
import com.weldelin.retailsurvey.Adapter.StockAdapter;
import com.weldelin.retailsurvey.Adapter.SurveyDetailsImage;
import com.weldelin.retailsurvey.Pojo.SurveyviewMain;
import com.weldelin.retailsurvey.R;
import com.weldelin.retailsurvey.Utils.Api;
import com.weldelin.retailsurvey.Utils.GsonUtils;
import com.weldelin.retailsurvey.Utils.ServerError;

public class SurveyDetails extends Fragment {
     private RatingBar _rbcommitment;
     private TextView tvVKCavilability,tvReatailername,tvCode,tvAddress,_tvPoint;
    private RecyclerView _rvDistributor,_rvOther,_rvArticle,_rvOveralldisplay,_rvStockvolume,_rvProduct,_rv_images;
    /**
     * Filled from the "id", "name" and "survey_id" arguments; the first two select the survey on
     * the server.
     */
    private String retailerId,surveyname,survey_id;
    /**
     * Holds the parsed response; it is set only inside the request callback.
     */
    private SurveyviewMain surveyObj;
    private ImageView _ivVKCavilability;
    private LinearLayout _llimage;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_survey_details, null);
        // Views are bound before the request starts so that the callback never writes to unbound
        // fields.
        Initialize_Components(view);
        if(getArguments()!=null){
            retailerId=getArguments().getString("id");
            surveyname=getArguments().getString("name");
            survey_id=getArguments().getString("survey_id");
            System.out.println("retailerId"+retailerId);
            System.out.println("surveyname"+surveyname);
            getSurveyDetails(retailerId,surveyname);
        }
        return view;
    }

    private void getSurveyDetails(String retailerId, String surveyname) {
        // The dialog has no message; it is dismissed as soon as the callback runs.
        final ProgressDialog dialog=new ProgressDialog(getActivity());
        dialog.show();
        System.out.println("retailerId...kkk"+retailerId);
        System.out.println("surveyname...kkk"+surveyname);
        Api.getInstance().getsurveydetails(retailerId, surveyname, new Api.ApiCallback() {
            @Override
            public void done(Object result, ServerError error) {
                dialog.dismiss();
                // When the result is null or an error is set, the dialog closes and the views stay
                // unchanged.
                if(result!=null&&error==null){
                    surveyObj= GsonUtils.getInstance().fromJson(result.toString(),SurveyviewMain.class);
                    if(surveyObj.getStatus()){
                        // An empty survey list leaves every view at its layout default.
                        if(surveyObj.getSurvey().size()>0){
                            // Each header text is set only when its value is non-null, so a
                            // missing value keeps the layout text.
                            if(surveyObj.getSurvey().get(0).getReatailerName()!=null){
                                tvReatailername.setText(surveyObj.getSurvey().get(0).getReatailerName());
                            }
                            if(surveyObj.getSurvey().get(0).getCode()!=null){
                                tvCode.setText(surveyObj.getSurvey().get(0).getCode());
                            }
                            if(surveyObj.getSurvey().get(0).getAddress()!=null){
                                tvAddress.setText(surveyObj.getSurvey().get(0).getAddress());
                            }
                            // The board fields are read only when shopBoard holds an entry.
                            if(surveyObj.getSurvey().get(0).getShopBoard()!=null&&surveyObj.getSurvey().get(0).getShopBoard().size()>0&&surveyObj.getSurvey().get(0).getShopBoard().get(0).getVkcavailability()!=null){
                                // Only an exact "Yes" shows the yes state.
                                if(surveyObj.getSurvey().get(0).getShopBoard().get(0).getVkcavailability().equals("Yes")){
                                    // Any availability value other than "Yes", including a
                                    // different case such as "yes", shows the no switch.
                                    _ivVKCavilability.setImageResource(R.drawable.switch_yes);
                                }else{
                                    _ivVKCavilability.setImageResource(R.drawable.switch_no);
                                }
                            }
                            // The points text uses the same guard as the availability switch: a
                            // non-null board list with at least one entry whose point is not null.
                            if(surveyObj.getSurvey().get(0).getShopBoard()!=null&&surveyObj.getSurvey().get(0).getShopBoard().size()>0&&surveyObj.getSurvey().get(0).getShopBoard().get(0).getPoint()!=null){
                                _tvPoint.setText(surveyObj.getSurvey().get(0).getShopBoard().get(0).getPoint());
                            }
                            if(surveyObj.getSurvey().get(0)!=null){
                                // The image section becomes visible only when the first image
                                // entry has a non-empty file name; otherwise it keeps the
                                // visibility set in the layout.
                                if(surveyObj.getSurvey().get(0).getImage()!=null&&surveyObj.getSurvey().get(0).getImage().size()>0&&surveyObj.getSurvey().get(0).getImage().get(0).getImagefile()!=null&&!surveyObj.getSurvey().get(0).getImage().get(0).getImagefile().isEmpty()){
                                    _llimage.setVisibility(View.VISIBLE);
                                    // The full image list is passed to the adapter, not only the
                                    // first entry that was checked.
                                    SurveyDetailsImage imgAdapter = new SurveyDetailsImage(surveyObj.getSurvey().get(0).getImage(), getActivity());
                                    _rv_images.setAdapter(imgAdapter);
                                }
                            }else{
                                _llimage.setVisibility(View.GONE);
                            }
                            // The distributor list is shown only when shopBoard is non-null as
                            // well as the distributor list being non-empty.
                            if(surveyObj.getSurvey().get(0)!=null&&surveyObj.getSurvey().get(0).getShopBoard()!=null){
                                if(surveyObj.getSurvey().get(0).getDistributor()!=null&&surveyObj.getSurvey().get(0).getDistributor().size()>0){
                                    DistributorAdapter adapter = new DistributorAdapter(surveyObj.getSurvey().get(0).getDistributor());
                                    _rvDistributor.setAdapter(adapter);
                                }
                            }
                            // The other, article, overall display, stock volume and product
                            // sections each get an adapter only when their list is non-null and
                            // non-empty.
                            if(surveyObj.getSurvey().get(0)!=null&&surveyObj.getSurvey().get(0).getOther()!=null&&surveyObj.getSurvey().get(0).getOther().size()>0){
                                OtherAdapter adapter = new OtherAdapter(surveyObj.getSurvey().get(0).getOther());
                                _rvOther.setAdapter(adapter);
                            }
                            if(surveyObj.getSurvey().get(0)!=null&&surveyObj.getSurvey().get(0).getARTICLE()!=null&&surveyObj.getSurvey().get(0).getARTICLE().size()>0){
                                ArticleAdapter adapter = new ArticleAdapter(surveyObj.getSurvey().get(0).getARTICLE());
                                _rvArticle.setAdapter(adapter);
                            }
                            if(surveyObj.getSurvey().get(0)!=null&&surveyObj.getSurvey().get(0).getOverallDisplay()!=null&&surveyObj.getSurvey().get(0).getOverallDisplay().size()>0){
                                OverallAdapter adapter = new OverallAdapter(surveyObj.getSurvey().get(0).getOverallDisplay());
                                _rvOveralldisplay.setAdapter(adapter);
                            }
                            if(surveyObj.getSurvey().get(0)!=null&&surveyObj.getSurvey().get(0).getStockvolume()!=null&&surveyObj.getSurvey().get(0).getStockvolume().size()>0){
                                StockAdapter adapter = new StockAdapter(surveyObj.getSurvey().get(0).getStockvolume());
                                _rvStockvolume.setAdapter(adapter);
                            }
                            if(surveyObj.getSurvey().get(0)!=null&&surveyObj.getSurvey().get(0).getProductsdisplayed()!=null&&surveyObj.getSurvey().get(0).getProductsdisplayed().size()>0){
                                ProductDisplayedAdapter adapter = new ProductDisplayedAdapter(surveyObj.getSurvey().get(0).getProductsdisplayed());
                                _rvProduct.setAdapter(adapter);
                            }
                            // The rating is set only when the first commitment has a non-empty
                            // rating string.
                            if(surveyObj.getSurvey().get(0)!=null&&surveyObj.getSurvey().get(0).getSalesmancommitment()!=null&&surveyObj.getSurvey().get(0).getSalesmancommitment().size()>0&&surveyObj.getSurvey().get(0).getSalesmancommitment().get(0).getSalesmanRating()!=""&&surveyObj.getSurvey().get(0).getSalesmancommitment().get(0).getSalesmanRating().length()>0){
                                // Float.parseFloat turns a value such as "3.5" into 3.5 stars and
                                // throws NumberFormatException on text that is not a number.
                                float salesman_rating=Float.parseFloat(surveyObj.getSurvey().get(0).getSalesmancommitment().get(0).getSalesmanRating());
                                _rbcommitment.setRating(salesman_rating);
                            }

                        }

                    }

                }

            }
        });
    }

    /**
     * Every RecyclerView gets a vertical LinearLayoutManager here, because without a layout
     * manager a RecyclerView lays out no items once its adapter is set in the callback.
     */
    private void Initialize_Components(View view) {
        _rbcommitment=(RatingBar)view.findViewById(R.id.rbcommitment);
        tvVKCavilability=(TextView)view.findViewById(R.id.tvVKCavilability);
        tvReatailername=(TextView)view.findViewById(R.id.tvReatailername);
        tvCode=(TextView)view.findViewById(R.id.tvCode);
        tvAddress=(TextView)view.findViewById(R.id.tvAddress);
        _rvDistributor=(RecyclerView)view.findViewById(R.id.rvDistributor);
        // Layout managers are attached right after each view is found, before any adapter can
        // arrive from the request.
        _rvDistributor.setLayoutManager(new LinearLayoutManager(getActivity()));
        _rvOther=(RecyclerView)view.findViewById(R.id.rvOther);
        _rvOther.setLayoutManager(new LinearLayoutManager(getActivity()));
        _rvArticle=(RecyclerView)view.findViewById(R.id.rvArticle);
        _rvArticle.setLayoutManager(new LinearLayoutManager(getActivity()));
        _rvOveralldisplay=(RecyclerView)view.findViewById(R.id.rvOveralldisplay);
        _rvOveralldisplay.setLayoutManager(new LinearLayoutManager(getActivity()));
        _rvStockvolume=(RecyclerView)view.findViewById(R.id.rvStockvolume);
        _rvStockvolume.setLayoutManager(new LinearLayoutManager(getActivity()));
        _rvProduct=(RecyclerView)view.findViewById(R.id.rvProduct);
        _rvProduct.setLayoutManager(new LinearLayoutManager(getActivity()));
        _tvPoint=(TextView)view.findViewById(R.id.tvPoint);
        _rv_images = (RecyclerView) view.findViewById(R.id.rv_images);
        _rv_images.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The availability image starts as the layout drawable and changes only when the board
        // data carries an availability value.
        _ivVKCavilability=(ImageView)view.findViewById(R.id.ivVKCavilability);
        _llimage=(LinearLayout)view.findViewById(R.id.llimage);
    }
}
