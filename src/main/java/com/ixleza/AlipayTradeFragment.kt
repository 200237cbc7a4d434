/*
 * Edits or creates an Alipay withdrawal account made of an account number, a name, a phone number
 * and a list of uploaded payment-code images. When the page becomes visible it either loads an
 * existing account by id or just shows the image grid, and onTradeAccountLoaded fills the inputs
 * and merges the server's images into imageList. Picking an image opens the gallery with request
 * code 10; onActivityResult uploads the chosen file and appends the returned item, and every
 * change rebuilds the grid through refreshImageList. The confirm button runs the security check,
 * whose code callback onCode sends the inputs and image ids to the base class.
 */
package com.ixleza

import com.support.viewBinding
import com.ext.dpToPx
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.ImageView
import com.adapter.SingleItemAdapter
import com.api.TradeApi
import com.renletro.BundleFieldReader
import com.b.rv.itemtype.ItemHolder
import com.ui.binding.AccountImgItemBinding
import com.ui.binding.BankCardPhoneBinding
import com.click.setThrottledClickListener
import androidx.databinding.DataBindingUtil as DataBinderHolder
import com.prinolix.select.GridSpacingDecoration
import com.http.RequestBodyFactory
import com.app.adapter.LayoutItemType
import com.loading.execute
import com.mime.MimeTypes
import com.recycler.setItems
import com.request.enqueue
import com.solrenix.film.sb.R
import com.solrenix.film.sb.data.ItemAccountImg
import com.solrenix.film.sb.data.TradeAccount
import com.ib2.ServiceLocator
import com.upload.ProgressRequestBody
import java.io.File
import kotlin.reflect.KProperty
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * AlipayTradeFragment - 支付宝账户交易页面
 *
 * 功能:
 * - 支付宝账号输入
 * - 收款码/二维码图片上传
 * - 安全权限验证
 */
class AlipayTradeFragment : TradeAccountActivityBase(R.layout.fragment_trade_alipay) {

    private val binding: BankCardPhoneBinding by viewBinding()
    val security: WithdrawAccountSecurity by lazy { WithdrawAccountSecurity(this, ::onCode) }

    /**
     * These arguments are read from the fragment's bundle with defaults: op falls back to "add",
     * type to "1", and tradeAccountId to blank, which stops any account from loading.
     */
    private val op: String by BundleFieldReader("add")
    private val type: String by BundleFieldReader("1")
    private val tradeAccountId: String by BundleFieldReader("")

    /**
     * This is set from op in initViews and stays false until then, so onUserVisible takes the
     * loading branch whenever an id is present.
     */
    @JvmField var addMode: Boolean = false
    lateinit var account: TradeAccount
    /**
     * This holds only real images; the add placeholder exists only in the adapter's copy, so
     * onCode never sees it.
     */
    @JvmField val imageList = ArrayList<ItemAccountImg>()
    private val imageAdapter = SingleItemAdapter(LayoutItemType(ItemAccountImg::class.java,
        R.layout.item_trade_account_img, ::onItemBind))
    /**
     * This holds the local copy of the most recently picked image. A failed upload clears it, and
     * onDestroyView deletes the file.
     */
    @JvmField var tempFile: File? = null

    /**
     * In edit mode with a non-blank id, this loads the account and returns, leaving the grid
     * refresh to onTradeAccountLoaded. Every other case shows the grid directly; in add mode, for
     * example, that is just the placeholder.
     */
    override fun onUserVisible(isFirstVisit: Boolean) {
        if (!addMode) {
            if (!tradeAccountId.isBlank()) {
                loadTradeAccount(tradeAccountId)
                return
            }
        }
        refreshImageList()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 10 为选择图片的请求码
        if (requestCode == 10 && resultCode == Activity.RESULT_OK && data != null) {
            val uri: Uri? = data.data
            if (uri != null) {
                // The picked image is copied to a local file so it can be sent as a multipart form
                // part; if the copy returns null, nothing more happens.
                val file = saveUriToTempFile(uri)
                if (file != null) {
                    tempFile = file
                    val imgType = RequestBodyFactory.parseMediaType(MimeTypes.getMimeType(file))
                    val imgProgresss = ProgressRequestBody(imgType, file, 1)
                    val imgSubmit = RequestBodyFactory.createFormPart(file.name, imgProgresss)
                    val call = ServiceLocator.get(TradeApi::class.java).uploadAccountImage(imgSubmit)
                    // On success, a non-null returned item is appended before the grid is rebuilt;
                    // a null result still refreshes the grid without adding anything.
                    val progress = call.enqueue(this) {
                        it.data?.let { img -> imageList.add(img) }
                        refreshImageList()
                    }
                    progress.onFailure = {
                        tempFile = null
                    }
                    progress.execute(getHostContext(), "处理中...")
                }
            }
        }
    }

    override fun onTradeAccountLoaded(data: TradeAccount) {
        account = data
        binding.apply {
            confirmButton.isEnabled = data.canEdit
            cardNumInput.setText(data.cardNum)
            cardNameInput.setText(data.cardName)
            phoneInput.setText(data.phone)
            tipText.setVisibility(if (data.editWarningText.isBlank()) View.GONE else View.VISIBLE)
            tipText.text = data.editWarningText

            // Removing the server's images before re-adding them keeps each one only once, matched
            // by equals, while images uploaded earlier on this page stay ahead of them.
            imageList.removeAll(data.images)
            if (data.images.isNotEmpty()) {
                imageList.addAll(data.images)
            }
            refreshImageList()
        }
    }

    /**
     * This copies imageList into a new list and appends the add placeholder, so the adapter always
     * shows at least one cell and imageList itself never holds the placeholder.
     */
    fun refreshImageList() {
        var displayList: ArrayList<ItemAccountImg> = ArrayList()
        if (imageList.isNotEmpty()) {
            displayList.addAll(imageList)
        }
        // 末尾放入添加图片的占位项
        displayList.add(ItemAccountImg("000", "", ""))
        imageAdapter.setItems(displayList)
    }

    override fun initViews() {
        binding.apply {
            clearButton.setThrottledClickListener {
                cardNumInput.text?.clear()
            }

            addMode = op == "add"
            list.addItemDecoration(GridSpacingDecoration(15.dpToPx(resources).toInt()))
            list.itemAnimator = null
            list.adapter = imageAdapter
            confirmButton.setThrottledClickListener {
                // 密码校验后更新账户
                security.checkSecurity(type, tradeAccountId)
            }
        }
    }

    /**
     * Each input getter trims the text and strips every inner space, so "6222 0000 " becomes
     * "62220000", and an empty field gives "".
     */
    fun getCardNum(): String {
        return binding.cardNumInput.text.toString().trim()
            .replace(" ", "")
    }

    fun getCardName(): String {
        return binding.cardNameInput.text.toString().trim()
            .replace(" ", "")
    }

    fun getPhone(): String {
        return binding.phoneInput.text.toString().trim()
            .replace(" ", "")
    }

    /**
     * This deletes the copy of the last picked image when the view goes away; each new pick
     * replaces tempFile, so only that latest file is tracked here.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        tempFile?.let { file ->
            if (file.exists()) {
                file.delete()
            }
            tempFile = null
        }
    }

    /**
     * Uploaded items get a delete button that removes the item and rebuilds the grid. Other items
     * get an add button that opens the gallery with request code 10, which onActivityResult
     * answers. In both cases the item is then set on the cell's data binding if the view has one.
     */
    private fun onItemBind(holder: ItemHolder, item: ItemAccountImg) {
        val root = holder.itemView
        if (item.isUpload) {
            // 已上传的图片可删除，占位项用于添加图片
            val btnDelete = root.findViewById<ImageView>(R.id.btn_delete)
            btnDelete.setOnClickListener {
                // 删除图片
                imageList.remove(item)
                refreshImageList()
            }
        } else {
            val btn = root.findViewById<View>(R.id.img_add)
            btn.setThrottledClickListener {
                // 添加一张图片
                val option = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                startActivityForResult(option, 10)
            }
        }
        val binder = DataBinderHolder.getBinding<AccountImgItemBinding>(holder.itemView)
        if (binder != null) {
            binder.img = item
        }
    }

    /**
     * 支付宝验证码处理
     */
    private fun onCode(code: String, codeId: String) {
        // Only non-blank ids are sent; for example, images with ids "a", "" and "b" give ["a",
        // "b"].
        val imageIds = imageList.filter { !it.id.isBlank() }.map { it.id }
        // In add mode, no account id is passed; otherwise tradeAccountId names the account. Both
        // calls put a blank string in the fifth slot.
        if (addMode) {
            updateTradeAccount(
                code,
                type,
                getCardNum(),
                getCardName(),
                "",
                getPhone(),
                imageIds
            )
        } else {
            submitTradeAccount(
                tradeAccountId,
                code,
                type,
                getCardNum(),
                getCardName(),
                "",
                getPhone(),
                imageIds
            )
        }
    }

    companion object {
        /** The delegated properties, in declaration order, for the Java handlers that read them. */
        @JvmField
        val propertyDelegates: Array<KProperty<*>> = arrayOf(AlipayTradeFragment::binding, AlipayTradeFragment::op, AlipayTradeFragment::type, AlipayTradeFragment::tradeAccountId)
    }

    /** AlipayTradeFragment::onCode, the security code dialog's callback (a function reference, as the dialog keeps it). */
    class AlipayCodeHandler(receiver: AlipayTradeFragment) : FunctionReferenceImpl(
        2, receiver, AlipayTradeFragment::class.java, "onCode", "onCode(Ljava/lang/String;Ljava/lang/String;)V", 0,
    ), (String, String) -> Any? {
        /**
         * This casts the bound receiver back to the fragment and forwards both strings to onCode,
         * returning its Unit result.
         */
        override fun invoke(p1: String, p2: String): Any? = (boundReceiver as AlipayTradeFragment).onCode(p1, p2)
    }
}
