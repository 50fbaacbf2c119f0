/*
 * Shows tracking for one mailed order as either a sent letter or a reply letter: a checkpoint
 * list, a map with markers and a connecting line, an expected delivery date and a warning banner.
 * Reply letters also get a button to toggle the delivered state. createIntent packs the mode and
 * order id into extras, and onCreate reads them back, sets up the views for that mode, gets the
 * TrackerViewModel, observes its four LiveData streams, then starts the load. Each update handler
 * turns a Resource into a loading dialog, a Snackbar or view changes. Successful details also
 * request the map, and onMapReady draws the checkpoints it reads back from the view model.
 */
package com.cymedor.android.activities.tracking

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions
import com.google.android.material.snackbar.Snackbar
import com.cymedor.android.R
import com.cymedor.android.activities.webviews.WebViewActivity
import com.cymedor.android.adapters.letter.CheckpointAdapter
import com.cymedor.android.arch.Resource
import com.cymedor.android.data.remote.response.MessageResponse
import com.cymedor.android.model.letters.Checkpoint
import com.cymedor.android.model.letters.LetterDetails
import com.cymedor.android.model.letters.ReplyLetterDetails
import com.cymedor.android.viewmodels.tracking.TrackerViewModel
import com.cymedor.android.views.BannerInfoView
import javax.inject.Inject
import utils.DateFormatter
import utils.MarkerIconFactory
import utils.loadingViewDialog
import injection.ViewModelFactory
import dialogs.LoadingDialog
import base.BaseActivity

class TrackerActivity : BaseActivity(), OnMapReadyCallback {
    companion object {
        /**
         * Extra keys shared by createIntent, which writes them, and onCreate, which reads them;
         * both must match or onCreate returns early.
         */
        val orderIdExtraName = "MAILBOXX_ORDER_ID"
        val modeExtraName = "MODE"

        /**
         * The mode travels as its string value and is turned back into a Mode by Mode.fromValue in
         * onCreate.
         */
        fun createIntent(
            context: Context,
            mode: TrackerViewModel.Mode,
            mailboxxOrderId: String
        ): Intent {
            val intent = Intent(context, TrackerActivity::class.java)
            intent.putExtra(modeExtraName, mode.value())
            intent.putExtra(orderIdExtraName, mailboxxOrderId)
            return intent
        }
    }

    /**
     * Used in onCreate to build the TrackerViewModel, so it must be injected before
     * ViewModelProvider runs.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * These three lateinit fields are assigned in onCreate only after both extras are found.
     */
    private lateinit var viewModel: TrackerViewModel
    private lateinit var loadingDialog: LoadingDialog
    private lateinit var adapter: CheckpointAdapter
    /**
     * Stays null until onMapReady finds at least one checkpoint, which is why every map call goes
     * through a safe call.
     */
    private var googleMap: GoogleMap? = null

    // views
    private var letterActorView: TextView? = null
    private var expectedDateView: TextView? = null
    private var getHelpButton: Button? = null
    private var mapFragment: SupportMapFragment? = null
    private var recyclerView: RecyclerView? = null
    private var deliverButton: Button? = null
    private var deliveryInfoView: TextView? = null
    private var warningBanner: BannerInfoView? = null

    /**
     * The anchor of 0.5, 0.5 centres the icon on the point. A checkpoint with status "Delivered",
     * city "Austin" and state "TX" gets the title "Delivered at Austin, TX".
     */
    private fun createMarkerOptions(checkpoint: Checkpoint): MarkerOptions {
        val position = checkpoint.toLatLng()
        val title = checkpoint.statusDescription + " at " + checkpoint.city + ", " + checkpoint.state
        val icon = MarkerIconFactory.createMarkerIcon(this, R.drawable.ic_map_marker)
        return MarkerOptions()
            .position(position)
            .anchor(0.5f, 0.5f)
            .icon(icon)
            .title(title)
    }

    /**
     * Points are joined in list order, so the line runs from index 0, the checkpoint onMapReady
     * treats as most recent, to the last one.
     */
    private fun createPolylineOptions(checkpoints: List<Checkpoint>): PolylineOptions {
        val opts = PolylineOptions().clickable(false)
            .color(getColor(R.color.orange_400))

        checkpoints.forEach { checkpoint ->
            opts.add(checkpoint.toLatLng())
        }

        return opts
    }

    /**
     * Views are nullable because findViewById or the fragment cast may return null, so every later
     * use is a safe call.
     */
    private fun setupViews(mode: TrackerViewModel.Mode) {
        // find all the views
        letterActorView = findViewById(R.id.tv_letter_actor)
        expectedDateView = findViewById(R.id.tv_expected_date)
        getHelpButton = findViewById(R.id.btn_get_help)
        mapFragment = supportFragmentManager.findFragmentById(R.id.map) as? SupportMapFragment
        recyclerView = findViewById(R.id.recycler)
        deliverButton = findViewById(R.id.btn_deliver)
        deliveryInfoView = findViewById(R.id.tv_delivery_info)
        warningBanner = findViewById(R.id.biv_delivery_warning)

        // setup click listeners
        getHelpButton?.setOnClickListener { openGetHelpPage() }

        // setup views
        adapter = CheckpointAdapter()
        recyclerView?.adapter = adapter
        recyclerView?.layoutManager = LinearLayoutManager(this)

        // Setting text, visibility and listener per mode here gives the initial state;
        // updateReplyLetterDetails later overrides the deliver button's visibility.
        when (mode) {
            TrackerViewModel.Mode.LETTER -> {
                deliveryInfoView?.text = getString(R.string.letter_delivery_sent_letter)
                deliverButton?.visibility = View.GONE
            }
            TrackerViewModel.Mode.REPLY_LETTER -> {
                deliveryInfoView?.text = getString(R.string.letter_delivery_reply_letter)
                deliverButton?.visibility = View.VISIBLE
                // The lambda reads viewModel only when clicked, by which time onCreate has
                // assigned it a few steps after calling setupViews.
                deliverButton?.setOnClickListener { viewModel.toggleDelivery() }
            }
        }
    }

    private fun Checkpoint.toLatLng(): LatLng {
        return LatLng(this.latitude, this.longitude)
    }

    /**
     * LatLngBounds.Builder.build throws when no point was included, so callers must pass a
     * non-empty list; onMapReady checks this with firstOrNull first.
     */
    private fun buildBounds(checkpoints: List<Checkpoint>): LatLngBounds {
        val builder = LatLngBounds.builder()

        checkpoints.forEach { checkpoint ->
            builder.include(checkpoint.toLatLng())
        }

        return builder.build()
    }

    /**
     * Drives the deliver button label from the toggle result: true offers "mark undelivered",
     * false offers "mark delivered". Null data dismisses the dialog but leaves the label
     * unchanged.
     */
    private fun updateDeliveryState(result: Resource<Boolean>) {
        if (result.isLoading) {
            loadingDialog.show()
        } else if (result.isError) {
            loadingDialog.dismiss()
            val errorMessage = result.message
            // The Snackbar is anchored on the recycler view and is skipped if that view was not
            // found.
            recyclerView?.let { view ->
                Snackbar.make(view, errorMessage, Snackbar.LENGTH_LONG).show()
            }
        } else if (result.isSuccess) {
            loadingDialog.dismiss()

            val isDelivered = result.data

            if (isDelivered == true) {
                deliverButton?.text = getString(R.string.mark_undelivered)
            } else if (isDelivered == false) {
                deliverButton?.text = getString(R.string.mark_delivered)
            }
        }
    }

    /**
     * The banner is shown only on success with non-null data. An error hides it, and a loading
     * result leaves it as it was.
     */
    private fun updateBanner(result: Resource<MessageResponse>) {
        if (result.isLoading) {
            // do nothing
        } else if (result.isError) {
            warningBanner?.visibility = View.GONE
        } else if (result.isSuccess) {
            val response = result.data

            if (response != null && warningBanner != null) {
                warningBanner?.visibility = View.VISIBLE
                warningBanner?.setBannerText(response.message)
            } else {
                warningBanner?.visibility = View.GONE
            }
        }
    }

    /**
     * On success, fills the recipient line, shows or hides the expected date, requests the map,
     * which leads to onMapReady, and hands the view model's checkpoints to the list.
     */
    private fun updateLetterDetails(result: Resource<LetterDetails>) {
        if (result.isLoading) {
            loadingDialog.show()
        } else if (result.isError) {
            loadingDialog.dismiss()
            val errorMessage = result.message
            recyclerView?.let { view ->
                Snackbar.make(view, errorMessage, Snackbar.LENGTH_LONG).show()
            }
        } else if (result.isSuccess) {
            loadingDialog.dismiss()

            val undeliverableCheckpoint = viewModel.hasUndeliverableCheckpoint()
            // A missing first name becomes an empty string, so the format string still gets an
            // argument.
            val recipientName = result.data.recipientFirstName ?: ""
            letterActorView?.text = getString(R.string.letter_tracking_user_sent_letter, recipientName)

            // The expected date is shown only when no checkpoint is undeliverable and the date is
            // present; otherwise the view is hidden.
            if (!undeliverableCheckpoint) {
                val expectedDate = result.data.expectedDate

                if (expectedDate == null) {
                    expectedDateView?.visibility = View.GONE
                } else {
                    val formattedExpectedDate = DateFormatter.format(expectedDate)
                    expectedDateView?.text = getString(R.string.letter_tracking_expected_date, formattedExpectedDate)
                    expectedDateView?.visibility = View.VISIBLE
                }
            } else {
                expectedDateView?.visibility = View.GONE
            }

            // Each successful result asks for the map again, and each callback runs onMapReady
            // with the checkpoints current at that moment.
            mapFragment?.getMapAsync(this)
            adapter.setItems(viewModel.getCheckpoints())
        }
    }

    /**
     * Same flow as updateLetterDetails, but the name comes from the original letter's recipient,
     * and the deliver button's visibility is recomputed after the list is filled.
     */
    private fun updateReplyLetterDetails(result: Resource<ReplyLetterDetails>) {
        if (result.isLoading) {
            loadingDialog.show()
        } else if (result.isError) {
            loadingDialog.dismiss()
            val errorMessage = result.message
            recyclerView?.let { view ->
                Snackbar.make(view, errorMessage, Snackbar.LENGTH_LONG).show()
            }
        } else if (result.isSuccess) {
            loadingDialog.dismiss()

            val undeliverableCheckpoint = viewModel.hasUndeliverableCheckpoint()
            val senderName = result.data.originalLetter.recipient.fullName
            letterActorView?.text = getString(R.string.letter_tracking_actor_sent_letter, senderName)

            if (!undeliverableCheckpoint) {
                val expectedDate = result.data.expectedDate

                if (expectedDate == null) {
                    expectedDateView?.visibility = View.GONE
                } else {
                    val formattedExpectedDate = DateFormatter.format(expectedDate)
                    expectedDateView?.text = getString(R.string.letter_tracking_expected_date, formattedExpectedDate)
                    expectedDateView?.visibility = View.VISIBLE
                }
            } else {
                expectedDateView?.visibility = View.GONE
            }

            mapFragment?.getMapAsync(this)
            adapter.setItems(viewModel.getCheckpoints())

            // Example: no undeliverable checkpoint and a reply already marked delivered gives true
            // && false = false, so the button is hidden.
            val canBeMarkedAsDelivered = !viewModel.hasUndeliverableCheckpoint()
                    && !viewModel.isReplyMarkedDelivered()

            deliverButton?.visibility = if (canBeMarkedAsDelivered) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }

    /**
     * Opens the help URL from string resources in the in-app web view, titled with the help label.
     */
    private fun openGetHelpPage() {
        val url = getString(R.string.get_help_url)
        val title = getString(R.string.get_help)
        val intent = WebViewActivity.createIntent(this, url, title)
        startActivity(intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tracker)

        // set title
        title = getString(R.string.activity_tracking_title)

        // support custom back button
        supportActionBar?.setHomeButtonEnabled(true)

        // support back button
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // If either extra is absent, onCreate stops here. The screen then shows only the layout
        // and title, with no observers, view model or load.
        val orderId = intent.getStringExtra(orderIdExtraName) ?: return
        val modeStr = intent.getStringExtra(modeExtraName) ?: return
        val mode = TrackerViewModel.Mode.fromValue(modeStr)

        // setup views
        setupViews(mode)

        // loading dialog
        loadingDialog = loadingViewDialog(this)

        // Scoped to this activity through ViewModelProvider, so the same TrackerViewModel instance
        // is returned after a configuration change.
        viewModel = ViewModelProvider(this, viewModelFactory)
            .get(TrackerViewModel::class.java)

        // observe live data
        viewModel.getLetterDetailsLiveData().observe(this) {
            updateLetterDetails(it)
        }

        viewModel.getReplyLetterDetailsLiveData().observe(this) {
            updateReplyLetterDetails(it)
        }

        viewModel.getDeliveryLiveData().observe(this) {
            updateDeliveryState(it)
        }

        // All four observers are registered before load is called, so results posted by load reach
        // these handlers while the activity is at least started.
        viewModel.getMessageLiveData().observe(this) {
            updateBanner(it)
        }

        // load data
        viewModel.load(orderId, mode)
    }

    /**
     * Returns without keeping the map when the view model has no checkpoints or an empty list.
     * Otherwise it stores the map, enables zoom and scroll gestures and caps zoom at 20.
     */
    override fun onMapReady(gMap: GoogleMap) {
        val checkpoints = viewModel.getCheckpoints() ?: return
        val mostRecentCheckpoint = checkpoints.firstOrNull() ?: return
        googleMap = gMap

        // settings
        googleMap?.uiSettings?.isZoomGesturesEnabled = true
        googleMap?.uiSettings?.isScrollGesturesEnabled = true
        googleMap?.setMaxZoomPreference(20.0f)

        // Every checkpoint gets a marker, and only the one at index 0 opens its info window.
        checkpoints.forEachIndexed { index, checkpoint ->
            val markerOptions = createMarkerOptions(checkpoint)
            val marker = googleMap?.addMarker(markerOptions)

            // show info window for the most recent checkpoint
            if (index == 0) {
                marker?.showInfoWindow()
            }
        }

        googleMap?.addPolyline(createPolylineOptions(checkpoints))

        // fit all checkpoints into view
        val bounds = buildBounds(checkpoints)
        // First frames all checkpoints with 100 pixels of padding.
        googleMap?.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 100))

        // after a delay, zoom in on the most recent checkpoint
        Handler(Looper.getMainLooper()).postDelayed({
            // 1200 ms later, the camera animates to the most recent checkpoint at zoom 12.
            val lastPosition = mostRecentCheckpoint.toLatLng()
            googleMap?.animateCamera(CameraUpdateFactory.newLatLngZoom(lastPosition, 12.0f))
        }, 1200)
    }

    /**
     * The action bar's home/up item is handled as a back press; other items go to the default
     * handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
