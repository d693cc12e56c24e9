/*
 * Callback pair that receives a CommonContent item on click or long click.
 */
package app.resources6;

import com.lantania.model.layout.CommonContent;

public interface CommonContentListener {
    void onContentClick(CommonContent commonContent);

    void onContentLongClick(CommonContent commonContent);
}
