/*
 * One article row in the home list. The observable fields are filled once in init from the
 * article, with the title parsed from HTML, and the layout binds to them. getItem and matches let
 * list code find the row by its article. A click opens the web view with the title as shown and
 * the article's link.
 */
package com.alpha.caishencpcaomei.viewmodel.item.home

import android.os.Build
import android.text.Html
import android.view.View
import androidx.databinding.ObservableField
import com.alpha.caishencpcaomei.R
import com.alpha.caishencpcaomei.databinding.ArticleItemBinding
import com.alpha.caishencpcaomei.entity.response.ArticleEntity
import com.alpha.caishencpcaomei.view.activity.WebViewActivity
import com.mivezo.base.ui.adapter.recycler.item.ItemModel
import ui.binding.BindingHost
import app.mvvm.BaseViewModel

class HomeArticleItemVModel(val article: ArticleEntity) : BaseViewModel<BindingHost<ArticleItemBinding>>(), ItemModel<ArticleEntity> {

    override val layoutId: Int
        get() = R.layout.item_home_ariticle
    override fun onInitView(view: View?) {
    }
    override fun getItem(): ArticleEntity {
        return article
    }

    override fun matches(item: ArticleEntity?): Boolean {
        // Relies on ArticleEntity equality; a null item never matches, since article itself is
        // non-null.
        return item == article
    }
   /**
    * CharSequence because the HTML-parsed title is styled text rather than a plain String.
    */
   val title = ObservableField<CharSequence>()
   val niceShareDate = ObservableField<String>()
   val chapterName = ObservableField<String>()
   val superChapterName = ObservableField<String>()
    init {
        // API 24 and above take the compact HTML mode; older versions use the one-argument form.
        title.set(if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(article.title, Html.FROM_HTML_MODE_COMPACT)
        } else {
            Html.fromHtml(article.title)
        })
        superChapterName.set(article.superChapterName)
        niceShareDate.set(article.niceShareDate)
        chapterName.set(article.chapterName)
    }

    fun getClickListener(): View.OnClickListener {
        return object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The title as the list shows it (read from its HTML). A null link throws on click.
                WebViewActivity.start(context, title.get().toString(), article.link!!)
            }
        }
    }
}
