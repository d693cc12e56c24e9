/*
 * Models one server reply: a status code, message fields and a nested Data payload whose raw
 * contents list is turned into typed lists on demand. Two factories build fixed replies with empty
 * contents: code 200 for an empty result and 500 for an error. Each typed getter first writes
 * contents back to a JSON string through getContents, using one Gson from InMemoryRepository. It
 * then parses that string with the other Gson into the requested element type, so contents is
 * parsed again on every call and nothing is cached.
 */
package com.lantania.custom.model;

import com.google.gson.reflect.TypeToken;
import com.lantania.custom.repository.InMemoryRepository;

import java.util.Collections;
import java.util.List;

import lombok.Data;

/**
 * コンテンツ取得 用の通信モデル
 */
@Data
public class Response {

    private int code;
    private String msg;
    private String type;
    private boolean locked;
    private String errorDetails;
    private String rawResponse;
    /**
     * Here Data is the nested payload class below, not the Lombok annotation.
     */
    private Data data;

    /**
     * data フィールドが「空リスト」の要素を持ち、code が 200 の Response を取得する。
     * @return data の contentsフィールドに 空リストを持つ Response Object
     */
    public static Response getEmptyResponse() {
        // Fields not set here keep Java defaults: msg and type are null, locked is false, and all
        // paging numbers are zero.
        Data responseData = new Data();
        responseData.setContents(Collections.emptyList());

        Response response = new Response();
        response.setCode(200);
        response.setData(responseData);

        return response;
    }

    /**
     * エラーの場合に使用する Response
     * @return data の contentsフィールドに 空リストを持ち code が 500 の Response Object
     */
    public static Response getErrorResponse() {
        Data responseData = new Data();
        // This matches the empty response except for the code, so callers can tell the two apart
        // only by 500 versus 200.
        responseData.setContents(Collections.emptyList());;

        Response errorResponse = new Response();
        errorResponse.setCode(500);
        errorResponse.setData(responseData);

        return errorResponse;
    }

    /**
     * Written fully qualified because the nested class named Data hides the imported lombok.Data
     * inside Response.
     */
    @lombok.Data
    public static class Data {

        private int pageNumber;
        private int pageSize;
        private int blockSize;
        private int totalElement;
        private int previousPageNumber;
        private int nextPageNumber;
        private int totalPage;
        private String token;
        private User user;
        private boolean newbie;
        private UserToken userToken;
        private UpdateInfo updateInfo;
        private Collection collection;
        private Thumbs thumbs;
        private Series series;
        private Episode episode;
        private ReadingList readingList;
        private String dailyFeedDate;
        private int unreadCnt;
        private boolean supported;
        private String email;

        private String thumbPrefix;
        /**
         * Kept as a raw List so it holds whatever Gson produced; the typed getters below convert
         * it. Lombok makes no List getter for it, since getContents already exists.
         */
        private List contents;


        ////////////////////////////////////////////////////////////////////////////////////////////
        // Response内の data内から contentsフィールドを取得//
        ////////////////////////////////////////////////////////////////////////////////////////////

        /**
         * Json(Gson)で「空リスト[]」になることの多い contentsフィールド の内容を取得する
         * @return data内の contentsフィールド を Json文字列にして返す
         */
        public String getContents() {
            // If contents is null, Gson writes the string "null", which the typed getters then
            // parse back to null.
            return InMemoryRepository.getGsonForDeserialize()
                    .toJson(contents)
                    .toString();
        }

        /**
         * Responseのdata内から、contentsフィールドをリストにセットして取得する
         * @return contentsフィールド を デシリアライズ して Listにセットする
         */
        public List<EpisodeList> getEpisodeNavigator() {
            // The anonymous TypeToken subclass keeps the generic element type at runtime, so Gson
            // builds EpisodeList objects rather than maps.
            return InMemoryRepository.getGsonForSerialize()
                    .fromJson(getContents(), new TypeToken<List<EpisodeList>>() {}.getType());
        }

        public List<Episode> getEpisodes() {
            return InMemoryRepository.getGsonForSerialize()
                    .fromJson(getContents(), new TypeToken<List<Episode>>() {}.getType());
        }

        public List<Collection> getCollections() {
            return InMemoryRepository.getGsonForSerialize()
                    .fromJson(getContents(), new TypeToken<List<Collection>>() {}.getType());
        }

        public List<Series> getSeriesList() {
            return InMemoryRepository.getGsonForSerialize()
                    .fromJson(getContents(), new TypeToken<List<Series>>() {}.getType());
        }

        /**
         * data内のcontentsフィールドをUserClassのListにして返す
         * @return user情報のListを返す
         */
        public List<User> getUsers() {
            return InMemoryRepository.getGsonForSerialize()
                    .fromJson(getContents(), new TypeToken<List<User>>() {}.getType());
        }

        public List<Genre> getGenres() {
            return InMemoryRepository.getGsonForSerialize()
                    .fromJson(getContents(), new TypeToken<List<Genre>>() {}.getType());
        }

        public List<ReadingList> getReadingLists() {
            // Unlike the other getters, a null contents yields an empty list here instead of null.
            if (contents != null) {
                return InMemoryRepository.getGsonForSerialize()
                        .fromJson(getContents(), new TypeToken<List<ReadingList>>() {}.getType());
            } else {
                return Collections.emptyList();
            }
        }

        public List<Featured> getFeatureds() {
            return InMemoryRepository.getGsonForSerialize()
                    .fromJson(getContents(), new TypeToken<List<Featured>>() {}.getType());
        }

    }
}
