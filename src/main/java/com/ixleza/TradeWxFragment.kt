/*
 * Hosts an account form with number, name and phone fields plus a grid of account images, for
 * adding a trade account or editing one. imageList holds the real images. refreshImages copies
 * that list, appends an add tile and hands the result to imageAdapter. A picked image comes back
 * through onActivityResult, which copies it to a temp file and uploads it, with TradeWxCallback
 * handling the outcome. Loading an account merges its images into imageList, and WxOnCodeFunction
 * later sends the fields and the non-blank image ids.
 */
package com.ixleza

import com.recycler.setItems
import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import com.adapter.SingleItemAdapter
import com.api.TradeApi
import com.app.adapter.LayoutItemType
import com.renletro.BundleFieldReader
import com.errors.ErrorUtils
import com.ext.dpToPx
import com.click.setDebouncedClick
import com.http.RequestBodies
import com.media.MimeTypes
import com.net.Services
import com.rx.RxCalls
import com.solrenix.film.sb.R
import com.solrenix.film.sb.data.ItemAccountImg
import com.solrenix.film.sb.data.TradeAccount
import com.ui.binding.AccountImgItemBinding
import com.ui.binding.CardInfoBinding
import com.upload.FileRequestBody
import com.bindingkit.BindingFactory as ViewBindingFactory
import com.prinolix.select.GridSpacingDecoration
import java.io.File
import kotlin.reflect.KProperty

class TradeWxFragment : TradeAccountActivityBase(R.layout.fragment_trade_wx) {
    val binding by lazy { ViewBindingFactory.bind(CardInfoBinding::class.java, requireView()) }
    val lazyRoot by lazy(SecurityPromptFactory(this, 0))
    val lazyContent by lazy(SecurityPromptFactory(this, 1))

    val op: String by BundleFieldReader("add")
    val type: String by BundleFieldReader("2")
    val tradeAccountId: String by BundleFieldReader("")
    /**
     * Holds only real images; the add tile exists only in the adapter's copy, so an image's
     * adapter position equals its index here.
     */
    val imageList = ArrayList<ItemAccountImg>()
    var tradeAccount: TradeAccount? = null
    /**
     * Temp copy of the last picked image, deleted in onDestroyView.
     */
    var imageFile: File? = null
    var isAddMode = false

    /**
     * Binds each grid cell: uploaded images get a delete handler, and other cells act as the add
     * tile.
     */
    val imageAdapter = SingleItemAdapter(
        LayoutItemType(ItemAccountImg::class.java, R.layout.item_trade_account_img) { holder, item ->
            if (item.isUpload) {
                holder.itemView.findViewById<ImageView>(R.id.btn_delete)
                    .setOnClickListener {
                        // Read at click time, so the position stays correct after earlier
                        // removals; NO_POSITION (-1) fails the range check and the tap is ignored.
                        val position = holder.adapterPosition
                        if (position in imageList.indices) {
                            imageList.removeAt(position)
                            refreshImages()
                        }
                    }
            } else {
                val imgAdd = holder.itemView.findViewById<View>(R.id.img_add)
                // Taps on the add tile within one second count once.
                imgAdd.setDebouncedClick(1000L, TradeWxCallback(this, 4))
            }
            // getBinding returns null for a view not inflated through data binding, and then no
            // image is set.
            val itemBinding = DataBindingUtil.getBinding<AccountImgItemBinding>(holder.itemView)
            itemBinding?.img = item
        }
    )

    override fun setupViews() {
        binding.clearButton.setDebouncedClick(1000L) {
            onClear()
        }
        // Any op other than "add" means edit mode, and isAddMode is false until this runs.
        isAddMode = op == "add"
        // Converts 15 dp to pixels for the screen density; for example, 15 dp is 45 px at density
        // 3.
        val spacing = 15.dpToPx(resources).toInt()
        binding.recyclerList.addItemDecoration(GridSpacingDecoration(spacing))
        // With no item animator, replacing the list in refreshImages redraws without change
        // animations.
        binding.recyclerList.itemAnimator = null
        binding.recyclerList.adapter = imageAdapter
        binding.confirmButton.setDebouncedClick(1000L, TradeWxCallback(this, 3))
    }

    override fun onTabSelected(selected: Boolean) {
        if (!isAddMode && !tradeAccountId.isBlank()) {
            loadTradeAccount(tradeAccountId)
        } else {
            // In add mode, or without an id, this shows the current images and the add tile.
            refreshImages()
        }
    }

    fun getCardNumber(): String {
        return binding.cardNumberInput.text.toString().trim().replace(" ", "")
    }

    fun getCardName(): String {
        return binding.cardNameInput.text.toString().trim().replace(" ", "")
    }

    fun getPhone(): String {
        return binding.phoneInput.text.toString().trim().replace(" ", "")
    }

    private fun onClear() {
        binding.cardNumberInput.setText("")
        binding.cardNameInput.setText("")
        binding.phoneInput.setText("")
    }

    fun refreshImages() {
        // Builds a fresh list on each call, so the adapter gets a list separate from imageList;
        // two images give three items, with the tile last.
        val images = ArrayList<ItemAccountImg>()
        if (imageList.isNotEmpty()) {
            images.addAll(imageList)
        }
        // Trailing placeholder entry that is shown as the add-image tile
        images.add(ItemAccountImg("000", "", ""))
        imageAdapter.setItems(images)
    }

    override fun onTradeAccountLoaded(data: TradeAccount) {
        tradeAccount = data
        binding.confirmButton.isEnabled = data.canEdit
        binding.cardNumberInput.setText(data.cardNum)
        binding.cardNameInput.setText(data.cardName)
        binding.phoneInput.setText(data.phone)
        binding.tipText.run {
            visibility =
                if (!data.editWarningText.isBlank()) View.VISIBLE else View.GONE
            text = data.editWarningText
        }
        // Loaded images replace their earlier copies, so loading the same account again lists them
        // once, and an image uploaded meanwhile stays.
        imageList.removeAll(data.images)
        if (data.images.isNotEmpty()) {
            imageList.addAll(data.images)
        }
        refreshImages()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Handles only request code 10 with RESULT_OK and a returned intent; a cancelled pick does
        // nothing.
        if (requestCode == 10 && resultCode == Activity.RESULT_OK && data != null) {
            data.data?.let {
                val saveUriToTempFile = saveUriToTempFile(it)
                // When no temp file comes back, nothing is uploaded and no message shows.
                if (null != saveUriToTempFile) {
                    // Kept so the copy can be deleted when the view is destroyed.
                    this.imageFile = saveUriToTempFile
                    // The part's media type comes from the file's MIME type, and the part is named
                    // after the temp file.
                    val mediaType = RequestBodies.parseMediaType(MimeTypes.getMimeType(saveUriToTempFile))
                    val requestFile = FileRequestBody(mediaType, saveUriToTempFile, 1)
                    val createPart = RequestBodies.createPart(saveUriToTempFile.name, requestFile)
                    val subscriber = RxCalls.runCall(
                        Services.create(TradeApi::class.java).uploadAccountImage(createPart),
                        this,
                        TradeWxCallback(this, 0)
                    )
                    // Upload results go to handler 0 and failures to handler 2.
                    subscriber.onError = TradeWxCallback(this, 2)
                    // Shows the loading dialog, with its processing text, for as long as the
                    // upload subscriber runs.
                    ErrorUtils.bindLoading(subscriber, getLoadingDialog(), "处理中...")
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Deletes the temp copy if it is still on disk and clears the field, so a later call does
        // nothing.
        imageFile?.let {
            if (it.exists()) {
                it.delete()
            }
            imageFile = null
        }
    }

    companion object {
        /** The delegated properties, in declaration order, for the Java handlers that read them. */
        @JvmField
        val delegatedProperties: Array<KProperty<*>> = arrayOf(TradeWxFragment::op, TradeWxFragment::type, TradeWxFragment::tradeAccountId)
    }
}
