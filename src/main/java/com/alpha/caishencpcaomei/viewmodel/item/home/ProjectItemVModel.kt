package com.alpha.caishencpcaomei.viewmodel.item.home

import android.view.View
import androidx.core.text.HtmlCompat
import androidx.databinding.ObservableField
import com.alpha.caishencpcaomei.R
import com.alpha.caishencpcaomei.databinding.HomeCardBinding
import com.alpha.caishencpcaomei.entity.response.ProjectEntity
import com.alpha.caishencpcaomei.view.activity.WebViewActivity
import ui.binding.BindingHost
import app.mvvm.BaseViewModel

/**
 * One project row: cover, title (read from its HTML), author and date.
 */
class ProjectItemVModel(val project: ProjectEntity) : BaseViewModel<BindingHost<HomeCardBinding>>() {

    override val layoutId: Int
        get() = R.layout.item_project

    val titleText = ObservableField<CharSequence>(HtmlCompat.fromHtml(project.title.orEmpty(), HtmlCompat.FROM_HTML_MODE_COMPACT))
    val date = ObservableField<String>(project.niceDate)
    val author = ObservableField<String>(project.author)
    val coverPic = ObservableField<String>(project.envelopePic)

    override fun onInitView(view: View?) {
    }

    /** Opens the project's article link. */
    fun createLinkClickListener(): View.OnClickListener = View.OnClickListener {
        WebViewActivity.start(context, titleText.get().toString(), project.link.orEmpty())
    }

    /** Opens the project's own link (its repository). */
    fun createProjectLinkClickListener(): View.OnClickListener = View.OnClickListener {
        WebViewActivity.start(context, titleText.get().toString(), project.projectLink.orEmpty())
    }
}
