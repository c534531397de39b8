/*
 * Inflates the business page layout and turns each of its six cards into a link. Every card gets a
 * BusinessClickListener with its own index from 0 to 5, and that listener maps the index to a page
 * opened in MyWebView.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import com.quamevel.aunews.australianews.R;

public class BusinessFragment extends Fragment {

    /**
     * Set fresh on each onCreateView call; the card fields below are all looked up inside it.
     */
    public View rootView;
    public CardView businessInsiderCard;
    public CardView financialReviewCard;
    public CardView australiaBusinessCard;
    public CardView smartCompanyCard;
    public CardView proactiveCard;
    public CardView startupDailyCard;


    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView =  inflater.inflate(R.layout.business_fragment, container, false);

        // Each id must exist in business_fragment; otherwise findViewById returns null and setting
        // the listener throws.
        businessInsiderCard = rootView.findViewById(R.id.businessInsiderBusiId);
        financialReviewCard = rootView.findViewById(R.id.financialReviewId);
        australiaBusinessCard = rootView.findViewById(R.id.australiaBusinessId);
        smartCompanyCard = rootView.findViewById(R.id.smartCompanyId);
        proactiveCard = rootView.findViewById(R.id.proactiveId);
        startupDailyCard = rootView.findViewById(R.id.startupDailyId);

        // The index passed here selects the page in BusinessClickListener, so reordering these
        // numbers changes which card opens which page.
        businessInsiderCard.setOnClickListener(new BusinessClickListener(this, 0));
        financialReviewCard.setOnClickListener(new BusinessClickListener(this, 1));
        australiaBusinessCard.setOnClickListener(new BusinessClickListener(this, 2));
        smartCompanyCard.setOnClickListener(new BusinessClickListener(this, 3));
        proactiveCard.setOnClickListener(new BusinessClickListener(this, 4));
        startupDailyCard.setOnClickListener(new BusinessClickListener(this, 5));

        return rootView;
    }
}
