/*
 * Lets the user report a problem with a video. Reasons from a string array fill a two-column grid,
 * and taps toggle each reason in adapterItems. A text box drives a character counter and the
 * submit button's opacity, and a debounced click hands the activity to ReportSubmitHandler. Views,
 * the selection list and BundleFieldReader delegates are exposed as public fields and a KProperty
 * array so code outside the class can read the selection, the text and the ids.
 */
package com.solrenix.film.video.ui.video

import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renletro.BundleFieldReader
import com.b.widget.CenteredTitleBar
import com.c.ui.arch.XuArchActivity
import com.click.setDebounceClick as noDoubleClick
import com.prinolix.select.GridSpacingDecoration
import com.recycler.createSimpleAdapter
import com.recycler.setItems
import com.solrenix.film.video.R
import com.video.ReportSubmitHandler
import com.support.bindView
import kotlin.reflect.KProperty

class VideoReportActivity : XuArchActivity(R.layout.activity_video_report) {
    private var videoId: String by BundleFieldReader("")
    private var channelId: String by BundleFieldReader("")
    private val toolbar: CenteredTitleBar by bindView(R.id.toolbar)
    private val list: RecyclerView by bindView(R.id.list)
    private val txtFeedback: EditText by bindView(R.id.txt_feedback)
    private val txtCount: TextView by bindView(R.id.txt_count)
    private val btnSubmit: TextView by bindView(R.id.btn_submit)
    private lateinit var questionList: List<String>
    /**
     * Chosen reason strings in tap order; a string is added only when absent, so no reason appears
     * twice.
     */
    @JvmField val adapterItems = ArrayList<String>()
    /** The chosen reasons and the submit button, under the names the reason rows read them by. */
    val selectedReasons get() = adapterItems
    /**
     * The button is looked up only when a reader first asks this Lazy for its value.
     */
    val submitView = lazy { btnSubmit }
    /** The feedback box and the id extras (read by their property names), as the submit handler reads them. */
    @JvmField
    val feedbackInput = lazy { txtFeedback }
    @JvmField
    val videoIdProp = BundleFieldReader<String>("")
    @JvmField
    val channelIdProp = BundleFieldReader<String>("")
    /**
     * Each call toggles membership and then sets the row's selected state from it: with A chosen,
     * tapping A removes it and leaves the row unselected, and tapping it again adds it back.
     */
    private val adapter = createSimpleAdapter<String>(
        layoutId = R.layout.item_video_report
    ) { holder, item ->
        if (adapterItems.contains(item)) {
            adapterItems.remove(item)
        } else {
            adapterItems.add(item)
        }
        holder.itemView.isSelected = adapterItems.contains(item)
    }

    override fun check() {
        // The array's order decides the grid's order.
        questionList = resources.getStringArray(R.array.video_video_feedback_item).toList()
        setupWindow()
        toolbar.setNavigationOnClickListener { finish() }
        list.apply {
            layoutManager = GridLayoutManager(this@VideoReportActivity, 2)
            // 15 dp converted to pixels and truncated: at density 2.75 that is 41.25, giving 41.
            addItemDecoration(
                GridSpacingDecoration(
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        15f,
                        this@VideoReportActivity.resources.displayMetrics
                    ).toInt()
                )
            )
            itemAnimator = null
            adapter = this@VideoReportActivity.adapter
        }
        adapter.setItems(questionList)
        // The counter starts as the formatted tip with 0; every later edit overwrites it with the
        // plain character count.
        txtCount.text = String.format(getString(R.string.common_input_tip_count), 0)
        txtFeedback.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
                val content = txtFeedback.text.toString()
                // Blank text such as three spaces keeps the button at half opacity, though the
                // counter shows 3.
                val mSubmit = content.isNotBlank()
                txtCount.text = txtFeedback.text?.length.toString()
                if (mSubmit) {
                    btnSubmit.alpha = 1.0f  // Change alpha to 1
                } else {
                    btnSubmit.alpha = 0.5f  // Reset alpha to 0.5
                }
            }

            override fun afterTextChanged(editable: Editable?) {
            }
        })
        btnSubmit.apply {
            // Opacity is only a visual hint: the click handler stays attached, so taps still reach
            // it when the box is empty.
            alpha = 0.5F
            noDoubleClick(ReportSubmitHandler(this@VideoReportActivity, 0))
        }
    }

    /** A failed submit offers the line dialog (showDialog), as the submit handler calls it; a chosen line goes to onLine. */
    fun updateErrorView(onLine: ((com.c.data.LineItem) -> Any?)?) = showDialog(onLine)

    /** The feedback field and its counter, as MultiTextWatcher reads them. */
    @JvmField
    val inputView: Lazy<EditText> = lazy { txtFeedback }

    @JvmField
    val countView: Lazy<TextView> = lazy { txtCount }

    companion object {
        /** The delegated properties, in declaration order, for the Java handlers that read them. */
        @JvmField
        val properties: Array<KProperty<*>> = arrayOf(
            VideoReportActivity::videoId, VideoReportActivity::channelId, VideoReportActivity::toolbar,
            VideoReportActivity::list, VideoReportActivity::txtFeedback, VideoReportActivity::txtCount,
            VideoReportActivity::btnSubmit,
        )
    }
}
