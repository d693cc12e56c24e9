/*
 * One list row carrying a creator user and an optional label.
 */
package app.comic.pages

import com.lantania.model.user.User

class CreatorItem(val creator: User, val label: String?) : UiContent()
