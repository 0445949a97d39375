/*
 * Shows a survey screen where nine display items each get a source choice ("company", "self" or
 * "no choice") and a star rating, and saves them into the Realm-stored RetailSurvey record of the
 * current retailer. onCreateView inflates the layout, reads the retailer key from default shared
 * preferences, looks up the matching survey, binds the views, wires the back and next buttons, and
 * refills the controls from any stored item points. Pressing next runs validate; fetchvalues then
 * rebuilds all nine ItemPoints inside one Realm write transaction and moves on to
 * PointsandProducts. The list position of each entry links saving and refilling: 0 name board, 1
 * banner, 2 streamer, 3 poster, 4 dangler, 5 cut outs, 6 decoration, 7 LCD display, 8 the others
 * group.
 */
package com.weldelin.retailsurvey.Fragments;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.Toast;

import com.weldelin.retailsurvey.Activity.Container;
import com.weldelin.retailsurvey.R;
import com.weldelin.retailsurvey.RealPojo.ItemPoints;
import com.weldelin.retailsurvey.RealPojo.RetailSurvey;
import com.weldelin.retailsurvey.Utils.RealmController;

import io.realm.Realm;

/**
 * Fragment that acts as its own click listener, so the single onClick below must tell the next and
 * back buttons apart by view id.
 */
public class PointsGivenForOverallDisplay extends Fragment implements View.OnClickListener {

    private LinearLayout _llback, _llnext;
    /**
     * One radio group per display item; the checked button id is what fetchvalues turns into the
     * stored type string, and -1 from getCheckedRadioButtonId means nothing is picked.
     */
    private RadioGroup _rg_banner, _rg_streamer, _rg_dangler, _rg_cutouts, _rg_decoration, _rg_lcddisplay, _rg_others,
        _rg_poster, _rg_name_board;
    /**
     * Three buttons per item (self, company, none); setvalues checks one of these directly from
     * the stored type, and fetchvalues compares the group's checked id against their resource ids.
     */
    private RadioButton _rb_banner_self, _rb_banner_company, _rb_banner_none, _rb_streamer_self, _rb_streamer_company,
        _rb_streamer_none, _rb_dangler_self, _rb_dangler_company, _rb_dangler_none, _rb_cutouts_self,
        _rb_cutouts_company, _rb_cutouts_none, _rb_decoration_self, _rb_decoration_company, _rb_decoration_none,
        _rb_lcddisplay_self, _rb_lcddisplay_company, _rb_lcddisplay_none, _rb_others_self, _rb_others_company,
        _rb_others_none, _rb_poster_self, _rb_poster_company, _rb_poster_none,
        _rb_self_name_board, _rb_company_name_board, _rb_none_name_board;
    /**
     * Star ratings per item; their float values are rounded to whole numbers and stored as
     * strings, then parsed back when the screen is refilled.
     */
    private RatingBar _rating_banner, _rating_streamer, _rating_dangler, _rating_cutouts, _rating_decoration,
        _rating_lcddisplay, _rating_others, _rating_poster, _rating_name_board;
    /**
     * Realm instance from RealmController, shared by the lookup in onCreateView and the write
     * transaction in fetchvalues.
     */
    private Realm realm;
    /**
     * Survey record found by the retailer key; it may be null when no record matches, which
     * setvalues is guarded against.
     */
    private RetailSurvey retail_survey;
    private SharedPreferences prefs;
    /**
     * Values read from default shared preferences in onCreateView; only retailerprimary takes part
     * in the survey lookup.
     */
    private String retailerId, retailerprimary;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is inflated without a parent; the fragment manager attaches the returned view
        // to the container itself.
        View v = inflater.inflate(R.layout.fragment_overalldisplay, null);
        // Back is enabled only when the back stack holds an earlier entry, so the first screen in
        // the flow shows no back control.
        if (getActivity().getSupportFragmentManager().getBackStackEntryCount() > 0) {
            ((Container) getActivity()).EnableDisableBack(true);
        } else {
            ((Container) getActivity()).EnableDisableBack(false);
        }
        ((Container) getActivity()).setTitle("SURVEY FORM");
        // Default shared preferences hold the retailer keys written elsewhere in the app; a
        // missing key gives null.
        prefs = PreferenceManager.getDefaultSharedPreferences(getActivity());
        retailerId = prefs.getString("retailer_id", null);
        retailerprimary = prefs.getString("primary_key", null);
        realm = RealmController.with(this).getRealm();
        // findFirst returns null when no survey has this retailer_primary, so every later use of
        // retail_survey depends on the check below.
        retail_survey = realm.where(RetailSurvey.class) // Filter query
                             .equalTo("retailer_primary", retailerprimary)
                             .findFirst();
        // Views must be bound before listeners are set and before setvalues, since both work on
        // the fields filled here.
        Initialize_Components(v);
        Setup_Listeners();
        // Stored values are only applied when a survey exists and already has item points, so a
        // first visit leaves every group unchecked and every rating at the layout default.
        if (retail_survey != null && retail_survey.getItem_points().size() > 0) {
            setvalues();
        }
        return v;
    }

    /**
     * Copies each stored ItemPoints entry back into its controls by list position, in the same
     * order fetchvalues writes them, so moving an entry in one method needs the same move in the
     * other.
     */
    private void setvalues() {
        // Each index is read separately; a null entry skips only that item and leaves its controls
        // untouched.
        if (retail_survey.getItem_points().get(0) != null) {
            // Type strings are matched exactly and case-sensitively against the three values
            // fetchvalues writes; any other value checks no button but the rating below is still
            // applied.
            if (retail_survey.getItem_points().get(0).getType().equals("company")) {
                _rb_company_name_board.setChecked(true);
            } else if (retail_survey.getItem_points().get(0).getType().equals("self")) {
                _rb_self_name_board.setChecked(true);
            } else if (retail_survey.getItem_points().get(0).getType().equals("no choice")) {
                _rb_none_name_board.setChecked(true);
            }
            // The rate is stored as a whole-number string, e.g. a 3.5 star rating saved as "4"
            // comes back here as 4.0f; a rate that is not a number makes parseFloat throw
            // NumberFormatException.
            _rating_name_board.setRating(Float.parseFloat(retail_survey.getItem_points().get(0).getRate()));
        }
        // Index 1 holds the banner entry.
        if (retail_survey.getItem_points().get(1) != null) {
            if (retail_survey.getItem_points().get(1).getType().equals("company")) {
                _rb_banner_company.setChecked(true);
            } else if (retail_survey.getItem_points().get(1).getType().equals("self")) {
                _rb_banner_self.setChecked(true);
            } else if (retail_survey.getItem_points().get(1).getType().equals("no choice")) {
                _rb_banner_none.setChecked(true);
            }
            _rating_banner.setRating(Float.parseFloat(retail_survey.getItem_points().get(1).getRate()));

        }
        // Index 2 holds the streamer entry.
        if (retail_survey.getItem_points().get(2) != null) {
            if (retail_survey.getItem_points().get(2).getType().equals("company")) {
                _rb_streamer_company.setChecked(true);
            } else if (retail_survey.getItem_points().get(2).getType().equals("self")) {
                _rb_streamer_self.setChecked(true);
            } else if (retail_survey.getItem_points().get(2).getType().equals("no choice")) {
                _rb_streamer_none.setChecked(true);
            }
            _rating_streamer.setRating(Float.parseFloat(retail_survey.getItem_points().get(2).getRate()));

        }
        // Index 3 holds the poster entry, matching the order poster is added in fetchvalues rather
        // than the field order.
        if (retail_survey.getItem_points().get(3) != null) {
            if (retail_survey.getItem_points().get(3).getType().equals("company")) {
                _rb_poster_company.setChecked(true);
            } else if (retail_survey.getItem_points().get(3).getType().equals("self")) {
                _rb_poster_self.setChecked(true);
            } else if (retail_survey.getItem_points().get(3).getType().equals("no choice")) {
                _rb_poster_none.setChecked(true);
            }
            _rating_poster.setRating(Float.parseFloat(retail_survey.getItem_points().get(3).getRate()));

        }
        // Index 4 holds the dangler entry.
        if (retail_survey.getItem_points().get(4) != null) {
            if (retail_survey.getItem_points().get(4).getType().equals("company")) {
                _rb_dangler_company.setChecked(true);
            } else if (retail_survey.getItem_points().get(4).getType().equals("self")) {
                _rb_dangler_self.setChecked(true);
            } else if (retail_survey.getItem_points().get(4).getType().equals("no choice")) {
                _rb_dangler_none.setChecked(true);
            }
            _rating_dangler.setRating(Float.parseFloat(retail_survey.getItem_points().get(4).getRate()));

        }
        // Index 5 holds the cut outs entry.
        if (retail_survey.getItem_points().get(5) != null) {
            if (retail_survey.getItem_points().get(5).getType().equals("company")) {
                _rb_cutouts_company.setChecked(true);
            } else if (retail_survey.getItem_points().get(5).getType().equals("self")) {
                _rb_cutouts_self.setChecked(true);
            } else if (retail_survey.getItem_points().get(5).getType().equals("no choice")) {
                _rb_cutouts_none.setChecked(true);
            }
            _rating_cutouts.setRating(Float.parseFloat(retail_survey.getItem_points().get(5).getRate()));

        }
        // Index 6 holds the decoration entry.
        if (retail_survey.getItem_points().get(6) != null) {
            if (retail_survey.getItem_points().get(6).getType().equals("company")) {
                _rb_decoration_company.setChecked(true);
            } else if (retail_survey.getItem_points().get(6).getType().equals("self")) {
                _rb_decoration_self.setChecked(true);
            } else if (retail_survey.getItem_points().get(6).getType().equals("no choice")) {
                _rb_decoration_none.setChecked(true);
            }
            _rating_decoration.setRating(Float.parseFloat(retail_survey.getItem_points().get(6).getRate()));

        }
        // Index 7 holds the LCD display entry.
        if (retail_survey.getItem_points().get(7) != null) {
            if (retail_survey.getItem_points().get(7).getType().equals("company")) {
                _rb_lcddisplay_company.setChecked(true);
            } else if (retail_survey.getItem_points().get(7).getType().equals("self")) {
                _rb_lcddisplay_self.setChecked(true);
            } else if (retail_survey.getItem_points().get(7).getType().equals("no choice")) {
                _rb_lcddisplay_none.setChecked(true);
            }
            _rating_lcddisplay.setRating(Float.parseFloat(retail_survey.getItem_points().get(7).getRate()));

        }
        // Index 8 holds the others group, saved under the item name "Overall POP".
        if (retail_survey.getItem_points().get(8) != null) {
            if (retail_survey.getItem_points().get(8).getType().equals("company")) {
                _rb_others_company.setChecked(true);
            } else if (retail_survey.getItem_points().get(8).getType().equals("self")) {
                _rb_others_self.setChecked(true);
            } else if (retail_survey.getItem_points().get(8).getType().equals("no choice")) {
                _rb_others_none.setChecked(true);
            }
            _rating_others.setRating(Float.parseFloat(retail_survey.getItem_points().get(8).getRate()));

        }

    }

    /**
     * Only the two navigation rows get listeners; radio buttons and ratings are read on demand in
     * fetchvalues, not tracked as they change.
     */
    private void Setup_Listeners() {

        _llnext.setOnClickListener(this);
        _llback.setOnClickListener(this);
    }

    /**
     * Looks up every control by id in the inflated view; a missing id in the layout leaves that
     * field null and the first use of it fails.
     */
    private void Initialize_Components(View v) {

        _rg_name_board = v.findViewById(R.id.rg_name_board);
        _rb_company_name_board = v.findViewById(R.id.rb_company_name_board);
        _rb_self_name_board = v.findViewById(R.id.rb_self_name_board);
        _rating_name_board = v.findViewById(R.id.rating_name_board);
        _rb_none_name_board = v.findViewById(R.id.rb_none_name_board);

        _rg_banner = v.findViewById(R.id.rg_banner);
        _rb_banner_company = v.findViewById(R.id.rb_banner_company);
        _rb_banner_self = v.findViewById(R.id.rb_banner_self);
        _rating_banner = v.findViewById(R.id.rating_banner);
        _rb_banner_none = v.findViewById(R.id.rb_banner_none);

        _rg_streamer = v.findViewById(R.id.rg_streamer);
        _rb_streamer_company = v.findViewById(R.id.rb_streamer_company);
        _rb_streamer_self = v.findViewById(R.id.rb_streamer_self);
        _rating_streamer = v.findViewById(R.id.rating_streamer);
        _rb_streamer_none = v.findViewById(R.id.rb_streamer_none);

        _rg_poster = v.findViewById(R.id.rg_poster);
        _rb_poster_company = v.findViewById(R.id.rb_poster_company);
        _rb_poster_self = v.findViewById(R.id.rb_poster_self);
        _rating_poster = v.findViewById(R.id.rating_poster);
        _rb_poster_none = v.findViewById(R.id.rb_poster_none);

        _rg_dangler = v.findViewById(R.id.rg_dangler);
        _rb_dangler_company = v.findViewById(R.id.rb_dangler_company);
        _rb_dangler_self = v.findViewById(R.id.rb_dangler_self);
        _rating_dangler = v.findViewById(R.id.rating_dangler);
        _rb_dangler_none = v.findViewById(R.id.rb_dangler_none);

        _rg_cutouts = v.findViewById(R.id.rg_cutouts);
        _rb_cutouts_company = v.findViewById(R.id.rb_cutouts_company);
        _rb_cutouts_self = v.findViewById(R.id.rb_cutouts_self);
        _rating_cutouts = v.findViewById(R.id.rating_cutouts);
        _rb_cutouts_none = v.findViewById(R.id.rb_cutouts_none);

        _rg_decoration = v.findViewById(R.id.rg_decoration);
        _rb_decoration_company = v.findViewById(R.id.rb_decoration_company);
        _rb_decoration_self = v.findViewById(R.id.rb_decoration_self);
        _rating_decoration = v.findViewById(R.id.rating_decoration);
        _rb_decoration_none = v.findViewById(R.id.rb_decoration_none);

        _rg_lcddisplay = v.findViewById(R.id.rg_lcddisplay);
        _rb_lcddisplay_company = v.findViewById(R.id.rb_lcddisplay_company);
        _rb_lcddisplay_self = v.findViewById(R.id.rb_lcddisplay_self);
        _rating_lcddisplay = v.findViewById(R.id.rating_lcddisplay);
        _rb_lcddisplay_none = v.findViewById(R.id.rb_lcddisplay_none);

        _rg_others = v.findViewById(R.id.rg_others);
        _rb_others_company = v.findViewById(R.id.rb_others_company);
        _rb_others_self = v.findViewById(R.id.rb_others_self);
        _rating_others = v.findViewById(R.id.rating_others);
        _rb_others_none = v.findViewById(R.id.rb_others_none);

        // The back and next rows are plain LinearLayouts used as buttons.
        _llback = v.findViewById(R.id.llback);
        _llnext = v.findViewById(R.id.llnext);
    }

    /**
     * Next saves and moves forward; back pops without saving, so unsaved edits on this screen are
     * dropped.
     */
    @Override public void onClick(View v) {
        switch (v.getId()) {

            case R.id.llnext:
                fetchvalues();
                break;
            case R.id.llback:
                // popBackStackImmediate pops the top back stack entry at once, returning to the
                // previous screen.
                getFragmentManager().popBackStackImmediate();
                break;
        }
    }

    /**
     * Validates, then builds one ItemPoints per item and replaces the survey's whole list with
     * them in a single transaction before moving to the next screen.
     */
    private void fetchvalues() {
        // When validation fails a toast has already been shown, so returning here leaves the
        // stored survey unchanged.
        if (!validate()) {
            return;
        } else {
            // Realm only allows changes to managed objects inside a write transaction; everything
            // up to commitTransaction is applied together.
            realm.beginTransaction();
            ItemPoints pts = new ItemPoints();
            // The empty default stays only if the checked id matches none of the three buttons;
            // after a passing validate one of them is checked.
            String nameboard = "";
            if (_rg_name_board.getCheckedRadioButtonId() == R.id.rb_company_name_board) {
                nameboard = "company";
            } else if (_rg_name_board.getCheckedRadioButtonId() == R.id.rb_self_name_board) {
                nameboard = "self";
            } else if (_rg_name_board.getCheckedRadioButtonId() == R.id.rb_none_name_board) {
                nameboard = "no choice";
            }
            pts.setItem_name("Name Board");
            pts.setType(nameboard);
            // Math.round on the float rating gives an int, appended to "" to make the stored
            // string, e.g. 2.5 becomes "3" and 0.0 becomes "0".
            pts.setRate(Math.round(_rating_name_board.getRating()) + "");

            ItemPoints ptsbar = new ItemPoints();
            String banner = "";
            if (_rg_banner.getCheckedRadioButtonId() == R.id.rb_banner_company) {
                banner = "company";
            } else if (_rg_banner.getCheckedRadioButtonId() == R.id.rb_banner_self) {
                banner = "self";
            } else if (_rg_banner.getCheckedRadioButtonId() == R.id.rb_banner_none) {
                banner = "no choice";
            }
            ptsbar.setItem_name("Banner");
            ptsbar.setType(banner);
            ptsbar.setRate(Math.round(_rating_banner.getRating()) + "");

            ItemPoints ptsstream = new ItemPoints();
            String streamer = "";
            if (_rg_streamer.getCheckedRadioButtonId() == R.id.rb_streamer_company) {
                streamer = "company";
            } else if (_rg_streamer.getCheckedRadioButtonId() == R.id.rb_streamer_self) {
                streamer = "self";
            } else if (_rg_streamer.getCheckedRadioButtonId() == R.id.rb_streamer_none) {
                streamer = "no choice";
            }
            ptsstream.setItem_name("Streamer");
            ptsstream.setType(streamer);
            ptsstream.setRate(Math.round(_rating_streamer.getRating()) + "");

            ItemPoints ptsposter = new ItemPoints();
            String poster = "";
            if (_rg_poster.getCheckedRadioButtonId() == R.id.rb_poster_company) {
                poster = "company";
            } else if (_rg_poster.getCheckedRadioButtonId() == R.id.rb_poster_self) {
                poster = "self";
            } else if (_rg_poster.getCheckedRadioButtonId() == R.id.rb_poster_none) {
                poster = "no choice";
            }
            ptsposter.setItem_name("Poster");
            ptsposter.setType(poster);
            ptsposter.setRate(Math.round(_rating_poster.getRating()) + "");

            ItemPoints ptdangler = new ItemPoints();
            String dangler = "";
            if (_rg_dangler.getCheckedRadioButtonId() == R.id.rb_dangler_company) {
                dangler = "company";
            } else if (_rg_dangler.getCheckedRadioButtonId() == R.id.rb_dangler_self) {
                dangler = "self";
            } else if (_rg_dangler.getCheckedRadioButtonId() == R.id.rb_dangler_none) {
                dangler = "no choice";
            }
            ptdangler.setItem_name("Dangler");
            ptdangler.setType(dangler);
            ptdangler.setRate(Math.round(_rating_dangler.getRating()) + "");

            ItemPoints ptscutouts = new ItemPoints();
            String cutouts = "";
            if (_rg_cutouts.getCheckedRadioButtonId() == R.id.rb_cutouts_company) {
                cutouts = "company";
            } else if (_rg_cutouts.getCheckedRadioButtonId() == R.id.rb_cutouts_self) {
                cutouts = "self";
            } else if (_rg_cutouts.getCheckedRadioButtonId() == R.id.rb_cutouts_none) {
                cutouts = "no choice";
            }
            ptscutouts.setItem_name("Cut Outs");
            ptscutouts.setType(cutouts);
            ptscutouts.setRate(Math.round(_rating_cutouts.getRating()) + "");

            ItemPoints ptsdecorate = new ItemPoints();
            String decorate = "";
            if (_rg_decoration.getCheckedRadioButtonId() == R.id.rb_decoration_company) {
                decorate = "company";
            } else if (_rg_decoration.getCheckedRadioButtonId() == R.id.rb_decoration_self) {
                decorate = "self";
            } else if (_rg_decoration.getCheckedRadioButtonId() == R.id.rb_decoration_none) {
                decorate = "no choice";
            }
            ptsdecorate.setItem_name("Decoration");
            ptsdecorate.setType(decorate);
            ptsdecorate.setRate(Math.round(_rating_decoration.getRating()) + "");

            ItemPoints ptslcd = new ItemPoints();
            String lcd = "";
            if (_rg_lcddisplay.getCheckedRadioButtonId() == R.id.rb_lcddisplay_company) {
                lcd = "company";
            } else if (_rg_lcddisplay.getCheckedRadioButtonId() == R.id.rb_lcddisplay_self) {
                lcd = "self";
            } else if (_rg_lcddisplay.getCheckedRadioButtonId() == R.id.rb_lcddisplay_none) {
                lcd = "no choice";
            }
            ptslcd.setItem_name("LCD Display");
            ptslcd.setType(lcd);
            ptslcd.setRate(Math.round(_rating_lcddisplay.getRating()) + "");

            ItemPoints ptsother = new ItemPoints();
            String other = "";
            if (_rg_others.getCheckedRadioButtonId() == R.id.rb_others_company) {
                other = "company";
            } else if (_rg_others.getCheckedRadioButtonId() == R.id.rb_others_self) {
                other = "self";
            } else if (_rg_others.getCheckedRadioButtonId() == R.id.rb_others_none) {
                other = "no choice";
            }
            // The others group is saved under the name "Overall POP", while the toast in validate
            // calls it Others.
            ptsother.setItem_name("Overall POP");
            ptsother.setType(other);
            ptsother.setRate(Math.round(_rating_others.getRating()) + "");

            // Clearing first means the list is replaced, not appended to, so after a save it holds
            // exactly these nine entries in the order setvalues expects.
            retail_survey.getItem_points().clear();
            retail_survey.getItem_points().add(pts);
            retail_survey.getItem_points().add(ptsbar);
            retail_survey.getItem_points().add(ptsstream);
            retail_survey.getItem_points().add(ptsposter);
            retail_survey.getItem_points().add(ptdangler);
            retail_survey.getItem_points().add(ptscutouts);
            retail_survey.getItem_points().add(ptsdecorate);
            retail_survey.getItem_points().add(ptslcd);
            retail_survey.getItem_points().add(ptsother);

            // Committing writes all nine entries together; the fragment switch below runs only
            // after the data is stored.
            realm.commitTransaction();

            // Replacing with addToBackStack lets back from PointsandProducts return here, and
            // onCreateView then reloads the saved values through setvalues.
            getFragmentManager().beginTransaction()
                                .replace(R.id.fl_container, new PointsandProducts())
                                .addToBackStack("")
                                .commit();

        }

    }

    /**
     * Checks the radio groups in a fixed order and shows a toast for the first unanswered one,
     * returning false; ratings are not checked, so a zero rating passes and is saved as "0".
     */
    private Boolean validate() {

        // RadioGroup reports -1 when no button in it is checked.
        if (_rg_name_board.getCheckedRadioButtonId() == -1) {
            Toast.makeText(getActivity(), "Please complete Name Board Item", Toast.LENGTH_LONG).show();

        } else if (_rg_banner.getCheckedRadioButtonId() == -1) {
            Toast.makeText(getActivity(), "Please complete Banner Item", Toast.LENGTH_LONG).show();
        } else if (_rg_streamer.getCheckedRadioButtonId() == -1) {
            Toast.makeText(getActivity(), "Please complete Streamer Item", Toast.LENGTH_LONG).show();
        } else if (_rg_poster.getCheckedRadioButtonId() == -1) {
            Toast.makeText(getActivity(), "Please complete Poster Item", Toast.LENGTH_LONG).show();
        } else if (_rg_banner.getCheckedRadioButtonId() == -1) {
            Toast.makeText(getActivity(), "Please complete Banner Item", Toast.LENGTH_LONG).show();
        } else if (_rg_dangler.getCheckedRadioButtonId() == -1) {
            Toast.makeText(getActivity(), "Please complete Dangler Item", Toast.LENGTH_LONG).show();
        } else if (_rg_cutouts.getCheckedRadioButtonId() == -1) {
            Toast.makeText(getActivity(), "Please complete Cut Outs Item", Toast.LENGTH_LONG).show();
        } else if (_rg_decoration.getCheckedRadioButtonId() == -1) {
            Toast.makeText(getActivity(), "Please complete Decoration Item", Toast.LENGTH_LONG).show();
        } else if (_rg_lcddisplay.getCheckedRadioButtonId() == -1) {
            Toast.makeText(getActivity(), "Please complete LCD Display Item", Toast.LENGTH_LONG).show();
        } else if (_rg_others.getCheckedRadioButtonId() == -1) {
            // Reaching the final else means every group has a selection, the only path that
            // returns true.
            Toast.makeText(getActivity(), "Please complete Others Item", Toast.LENGTH_LONG).show();
        } else {
            return true;
        }
        // Every branch that showed a toast falls through to here, so any unanswered group yields
        // false.
        return false;
    }

}
