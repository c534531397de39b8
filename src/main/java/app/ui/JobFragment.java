/*
 * Builds the jobs tab. It inflates the job layout, finds eight card views and gives each one a
 * JobsClickListener carrying this fragment and a fixed index from 0 to 7. The listener, not this
 * fragment, decides what a click on each index opens.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import com.quamevel.aunews.australianews.R;

public class JobFragment extends Fragment {

    /**
     * rootView keeps the inflated layout after onCreateView returns.
     */
    public View rootView;
    public CardView seekCard;
    public CardView joraCard;
    public CardView careerOneCard;
    public CardView freelancerCard;
    public CardView jobSearchCard;
    public CardView haysCard;
    public CardView simplyHiredCard;
    public CardView workPacCard;



    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        rootView = inflater.inflate(R.layout.job_fragnebt, container, false);

        // Each id must exist in the inflated layout; a missing one yields null, and
        // setOnClickListener below then throws.
        seekCard = rootView.findViewById(R.id.seekId);
        joraCard = rootView.findViewById(R.id.joraId);
        careerOneCard = rootView.findViewById(R.id.careeroneId);
        freelancerCard = rootView.findViewById(R.id.freelancerId);
        jobSearchCard = rootView.findViewById(R.id.jobsearchId);
        haysCard = rootView.findViewById(R.id.haysId);
        simplyHiredCard = rootView.findViewById(R.id.simplyHiredId);
        workPacCard = rootView.findViewById(R.id.workpacId);

        // Each card gets its own listener; the index selects the job site to open
        seekCard.setOnClickListener(new JobsClickListener(this, 0));
        joraCard.setOnClickListener(new JobsClickListener(this, 1));
        careerOneCard.setOnClickListener(new JobsClickListener(this, 2));
        freelancerCard.setOnClickListener(new JobsClickListener(this, 3));
        jobSearchCard.setOnClickListener(new JobsClickListener(this, 4));
        haysCard.setOnClickListener(new JobsClickListener(this, 5));
        simplyHiredCard.setOnClickListener(new JobsClickListener(this, 6));
        workPacCard.setOnClickListener(new JobsClickListener(this, 7));

        return rootView;
    }
}
