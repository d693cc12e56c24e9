/*
 * HTML templates for showing comic images in a WebView, both filled with String.format: a page
 * container and an image fragment placed inside it. The container's script defers image loading
 * until window load, retries failed images, and reports content height through a JavaScript object
 * named Android, so the host must expose that object with setContentHeight and
 * updateContentHeight.
 */
package com.lantania.data;

public interface Template {

    /**
     * Format arguments in order: bottom padding in px (%d), device width for data-width (%d), then
     * body HTML (%s); each %% becomes a literal %. On load it copies each data-src into src, and a
     * loaded image fades in and drops its wrap's loading class; the last load reports height,
     * cached per orientation, L when innerWidth exceeds data-width. Each error retries data-o-src
     * after one second, up to 59 retries. With no tagged images only the 1 ms setContentHeight
     * call reports. rotateScreen reports a cached height when both orientations are known,
     * otherwise polls every 500 ms, re-reporting while the height changes, at most four times.
     */
    String CONTAINER_COMICS = "<html>" +
            "<head>" +
            "<meta name='viewport' content='width=device-width, initial-scale=1, minimum-scale=1'>" +
            "<style type='text/css'>" +
            "@font-face{font-family:'Quicksand';src:url('Quicksand-Regular.ttf');}" +
            "html,body{margin:0;padding:0;width:100%%;border:0 none; font-family:'Quicksand';}" +
            "img.content{max-width:100%%;display:block;margin:0 auto;opacity:0;transition: opacity 0.7s;}" +
            ".image-wrap.loading{background:#FFF url(data:image/png;base64,iVBORw0KGgoAAAANSUhEUgAAAEsAAABDBAMAAAAmM+W0AAAAFVBMVEXx8fH////9/f319fX39/f5+fn7+/tMpCehAAACp0lEQVRIx22Vy5KjMAxFlfBYIxOyxp3H2uS1dtKZrKFnMmugpuf/P6HLNka2kruAVOVwLcmWDFwdctXwRlfkKt9Q44dklFCvVKcBbihCtD0j9rCCYO28N0/ZB9g2Q8QCcAhM/7rXMjSTDiuISibjwExk6LCJsC6KzD7+j4ZeNQ4zZhf7nYblbLa1P1KJRWcxY+TXqB7OTGI7Z15Lj0kKxC6/HlsKt0UjBWrAGGv87lA6GxUlj8bMwqQGUSTK0KT+xQwWiPURAEMVkMjYDBJjVseYgO7Az43sz8uCYRneFMN2aX1lWD3gilFZm2pk2BeGW+x3MZ8wlizXgmEfrnRcDcOURMGMWpMrxzqsYmxpQkWHrf1O6CsWDCsBkgkrGl+PGSt9ngVA5rEF7920CuPzWP5Sj/UbbHVwyEjYN8d8ySSuQPLqDm2MlQAnBUOIDfh9wzrCXIKRW4JGzM2ei2zKlJpA8NjaabRReVPvnQUY7p4jG2YmWqsZI62B6T22f6Ue0mDM7PRkzXDYnh4FSLEIMH2zo6AlKtu4AaklUVVunws2Gflo7Ac+u9N+LiMpda9w3wOz/R3gPiKul7Rz90H8UwDP2UxoX/ZV480OU6ywmbCvoJc2VxcZ3UhiM43uvWI3kVDKmdKZaAqo4/420yzMvTJmvN9yOxrD3AWN2UDejKRpzJI6kWjJbtOrrDm2aB8ZRqqy6gpcOygbjN063HAq1cDWxOXUH5yMIHsDqwigPWYkR2xXxsgFseLrlbaWodZJNLRpXMkYA8rgE4DGFVr99hzQvJAeO86Y7nxDImqPBRknExaE6P/tXrE+wObQ/e1E1a0GdygvFiOTP58wlIQZ8vhL6iTG7McxZjufYZ0f9kmM5TGWz3tHzeI/1wF3Hvc6xnCr4OCvih+4oYYd+XG94gAAAABJRU5ErkJggg==) repeat;width:100%%}" +
            ".desc {padding:12px;font-family:'Quicksand',sans-serif;font-size:14px;color:#060616;}" +
            "</style>" +
            "</head>" +
            "<body style='padding: 0 0 %dpx 0;' data-width='%d'>" +
            "%s" +
            "<script type=\"text/javascript\">" +
            "var deviceWidth,heights={},docHeight=function(){return Math.max(document.documentElement.clientHeight,document.body.scrollHeight,document.documentElement.scrollHeight,document.body.offsetHeight,document.documentElement.offsetHeight)},isLandscape=function(){return window.innerWidth>deviceWidth},updateHeights=function(t,e){var n=t||(isLandscape()?\"L\":\"P\"),i=e||heights[n]||docHeight();return heights[n]=i,i},rotateScreen=function(t){if(heights.L&&heights.P)window.Android.updateContentHeight(heights[t]);else{var e=updateHeights(t),n=0;window.Android.updateContentHeight(e);var i=function(){setTimeout(function(){var d=docHeight();e!==d&&(window.Android.updateContentHeight(updateHeights(t,d)),e=d,++n<4&&i())},500)};i()}};" +
            "!function(){" +
            "var t=0,e=function(){var t=this,e=t.dataset.oSrc;t.dataset.tryCnt++,t.dataset.tryCnt<60&&setTimeout(function(){t.src=null,t.setAttribute(\"src\",e)},1e3)}," +
            "n=function(){this.style.opacity=\"1\";" +
            "var e=this.parentNode;e.className=e.className.replace(\"loading\",\"\"),this.removeEventListener(\"load\",n,!1),0==--t&&window.Android.updateContentHeight(updateHeights())};" +
            "deviceWidth=document.getElementsByTagName(\"body\")[0].dataset.width,heights={},window.onload=function(){" +
            "var i=document.querySelectorAll(\"img[data-src]\");" +
            "t=i.length,[].forEach.call(i,function(t){t.dataset.tryCnt=0,t.setAttribute(\"src\",t.dataset.src),delete t.dataset.src,t.addEventListener(\"load\",n,!1),t.addEventListener(\"error\",e,!1)})," +
            "setTimeout(function(){window.Android.setContentHeight(docHeight())},1)}}();</script>" +
            "</body>" +
            "</html>";

    /**
     * Format arguments: min-height (%s, px appended), the first image URL, the retry URL read by
     * the container's error handler, and the width attribute (%d); for example "900", "a.jpg",
     * "b.jpg", 720 yields min-height:900px and width=720. The src starts as an inline placeholder
     * until the script copies data-src over it.
     */
    String IMG_COMICS = "<div class=\"image-wrap loading\" style=\"min-height:%spx;\"><img class=content src=\"data:image/gif;base64,R0lGODlhAQABAAAAACw=\" data-src=\"%s\" data-o-src=\"%s\" width=%d /></div>";
}
