/*
 * Inflates the international page layout, looks up its twenty-two cards and registers each one
 * through CardClickBinder.bind with an index. The indices 0 to 21 each appear exactly once.
 * InternationalClickListener switches on the same range, and the last index reaches its default
 * page.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import com.quamevel.aunews.australianews.R;

import helpers.CardClickBinder;

public class InternationalFragment extends Fragment {
    /**
     * Reassigned on every onCreateView; the card fields are all found inside this view, so they
     * refer only to the latest inflation.
     */
    public View rootView;
    public CardView cnnCard;
    public CardView bbcCard;
    public CardView guardianCard;
    public CardView newYorkTimesCard;
    public CardView aljazeeraCard;
    public CardView usaTodayCard;
    public CardView cnbcCard;
    public CardView washingtonPostCard;
    public CardView independentCard;
    public CardView skyNewsCard;
    public CardView timesOfIndiaCard;
    public CardView losAngelesCard;
    public CardView espnCricinfoCard;
    public CardView googleNewsCard;
    public CardView mirrorCard;
    public CardView espnCard;
    public CardView engadgetCard;
    public CardView dailyMailCard;
    public CardView skySportsCard;
    public CardView foxSportsCard;
    public CardView chinaDailyCard;
    public CardView japanTimesCard;



    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment machinery adds the returned view to the
        // container itself.
        rootView  = inflater.inflate(R.layout.international_fragment, container, false);

        // Every id must be present in international_fragment; a missing one leaves its field null
        // for the bind call below.
        cnnCard = rootView.findViewById(R.id.cnnId);
        bbcCard = rootView.findViewById(R.id.bbcInternationalId);
        guardianCard = rootView.findViewById(R.id.guardianId);
        newYorkTimesCard = rootView.findViewById(R.id.newYorkTimesId);
        aljazeeraCard = rootView.findViewById(R.id.aljazeeraInterId);
        usaTodayCard = rootView.findViewById(R.id.usaTodayId);
        cnbcCard = rootView.findViewById(R.id.cnbcId);
        washingtonPostCard = rootView.findViewById(R.id.washingtonPostId);
        independentCard = rootView.findViewById(R.id.independentInternationalId);
        skyNewsCard = rootView.findViewById(R.id.skyNewsId);
        timesOfIndiaCard = rootView.findViewById(R.id.timesOfIndiaId);
        losAngelesCard = rootView.findViewById(R.id.losAngelesId);
        espnCricinfoCard = rootView.findViewById(R.id.espnCrickinfoId);
        googleNewsCard = rootView.findViewById(R.id.googleNewsId);
        mirrorCard = rootView.findViewById(R.id.mirrorId);
        espnCard = rootView.findViewById(R.id.espnId);
        engadgetCard = rootView.findViewById(R.id.engadgetId);
        dailyMailCard = rootView.findViewById(R.id.dailyMailId);
        skySportsCard = rootView.findViewById(R.id.skySportId);
        foxSportsCard = rootView.findViewById(R.id.foxSportId);
        chinaDailyCard = rootView.findViewById(R.id.chinaDailyId);
        japanTimesCard = rootView.findViewById(R.id.japanTimesId);

        // The indices follow no field order: cnnCard gets 10, the next eight cards take 14 to 21,
        // and the rest take 0 to 9 and 11 to 13. Each number must stay unique and within 0 to 21
        // to keep one card per case in InternationalClickListener.
        CardClickBinder.bind(this, 10, cnnCard);
        CardClickBinder.bind(this, 14, bbcCard);
        CardClickBinder.bind(this, 15, guardianCard);
        CardClickBinder.bind(this, 16, newYorkTimesCard);
        CardClickBinder.bind(this, 17, aljazeeraCard);
        CardClickBinder.bind(this, 18, usaTodayCard);
        CardClickBinder.bind(this, 19, cnbcCard);
        CardClickBinder.bind(this, 20, washingtonPostCard);
        // 21 is above InternationalClickListener's last numbered case, so this card relies on that
        // listener's default branch.
        CardClickBinder.bind(this, 21, independentCard);
        CardClickBinder.bind(this, 0, skyNewsCard);
        CardClickBinder.bind(this, 1, timesOfIndiaCard);
        CardClickBinder.bind(this, 2, losAngelesCard);
        CardClickBinder.bind(this, 3, espnCricinfoCard);
        CardClickBinder.bind(this, 4, googleNewsCard);
        CardClickBinder.bind(this, 5, mirrorCard);
        CardClickBinder.bind(this, 6, espnCard);
        CardClickBinder.bind(this, 7, engadgetCard);
        CardClickBinder.bind(this, 8, dailyMailCard);
        CardClickBinder.bind(this, 9, skySportsCard);
        CardClickBinder.bind(this, 11, foxSportsCard);
        CardClickBinder.bind(this, 12, chinaDailyCard);
        CardClickBinder.bind(this, 13, japanTimesCard);



        return rootView;
    }
}
