/*
 * Downloads episode contents for offline reading, records them in Realm, and deletes them again.
 * Each download runs its OnSubscribe body on the injected executor. It creates the episode
 * directory, posts a main-looper Realm transaction that stores the series and episode rows,
 * fetches the content with OkHttp, then posts a second transaction that marks the episode
 * downloaded and completes the subscriber. downloadObservable wraps both download paths so that
 * progress, errors and completion are broadcast as ACTION_DOWNLOAD intents. Files live under
 * filesDir/contents/<seriesId>/<episodeId>, and the removal methods delete those directories
 * before the matching Realm rows.
 */
package com.lantania.data.internal;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.lantania.data.model.Content;
import com.lantania.data.model.Episode;
import com.lantania.data.model.Series;
import com.lantania.data.realm.ContentRO;
import com.lantania.data.realm.EpisodeRO;
import com.lantania.data.realm.SeriesRO;
import com.lantania.util.TapasUtils;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmQuery;

import java.io.File;
import java.io.IOException;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.Util;

import okio.Buffer;
import okio.BufferedSink;
import okio.BufferedSource;
import okio.Okio;

import rx.functions.Action1;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import timber.log.Timber;

public class OfflineManager {

  /**
   * Bytes requested per read from the response source; a read may return fewer, and progress is
   * reported after every read.
   */
  private static final int BUFFER_SIZE = 4096;

  /**
   * Action of every progress broadcast; receivers read the "episodeId" and "progress" extras,
   * where progress is 0 to 100, or -1 on error.
   */
  public static final String ACTION_DOWNLOAD = "TAPAS_SERIES_DOWNLOAD";

  /**
   * Appended to context.getFilesDir() to form the root of all offline content; series and then
   * episode directories sit below it.
   */
  public static final String PATH_CONTENTS = "/contents";

  private final Context               context;
  private final TapasSharedPreference pref;
  /**
   * Used inside runnables posted to the main looper by the downloads, and directly on the
   * subscribing thread by the removal and cleanup observables.
   */
  private final Realm                 realm;
  private final OkHttpClient          client;

  private Executor executor;

  @Inject public OfflineManager(Context context, TapasSharedPreference pref,
      Realm realm, OkHttpClient client, Executor executor) {
    this.context = context;
    this.pref = pref;
    this.realm = realm;
    this.client = client;
    this.executor = executor;
  }

  /**
   * Progress is sampled to at most one value per 40 ms window, so a fast stream of onNext calls
   * yields few broadcasts. An error broadcasts -1 and completion broadcasts 100. subscribeOn moves
   * the OnSubscribe body, including the blocking HTTP calls, onto the executor, while observeOn
   * delivers results on the main thread. share() lets concurrent subscribers reuse one running
   * download instead of starting another.
   */
  private Observable<Integer> downloadObservable(Observable<Integer> o, Episode episode) {
    return o.sample(40, TimeUnit.MILLISECONDS)
        .doOnNext((Action1<Integer>) progress -> sendProgress(episode.getId(), progress))
        .doOnError((Action1<Throwable>) throwable -> sendProgressError(episode.getId()))
        .doOnCompleted(() -> sendProgressCompleted(episode))
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.from(executor))
        .share();
  }

  /**
   * Text episode download: only the first content entry's URL is fetched, and its body is stored
   * as the episode's text. No onNext is emitted, so the broadcasts report only error or
   * completion.
   */
  public Observable<Integer> downloadBookContents(Series series, Episode episode) {

    final Context context = this.context;

    return downloadObservable(Observable.create((Observable.OnSubscribe<Integer>) subscriber -> {
      try {
        createLocalEpisodePath(context, series.getId(), episode.getId());

        // The post returns at once, so the HTTP request below can start before this transaction
        // runs. Both posts go to the same main looper queue, so they run in order, and the second
        // finds the EpisodeRO created by the first.
        new Handler(Looper.getMainLooper()).post(() -> {
          realm.executeTransaction(realm -> {
            SeriesRO dSeries = realm.where(SeriesRO.class)
                .equalTo("id", series.getId())
                .findFirst();

            // The series row is written only when absent, so an existing SeriesRO keeps its stored
            // fields; the episode row is always rebuilt and upserted.
            if (dSeries == null) {
              dSeries = new SeriesRO();
              dSeries.bind(series);
              realm.copyToRealmOrUpdate(dSeries);
            }

            EpisodeRO episodeRO = new EpisodeRO();
            episodeRO.bindEpisode(series.getId(), episode);
            realm.copyToRealmOrUpdate(episodeRO);
          });
        });
        // Set as soon as the rows are queued, before the content has been fetched.
        pref.setDownloadsChanged(true);

        // Controlled error.
        String url = episode.getContents().get(0).getFileUrl();
        if (url == null || url.isEmpty()) {
          subscriber.onError(new IllegalAccessException("This episode has no contents!"));
        }

        final Request request = new Request.Builder().url(url).build();
        // Blocks the executor thread; a non-2xx response ends the stream with an IOException whose
        // message includes the response's toString.
        Response response = client.newCall(request).execute();
        if (!response.isSuccessful()) {
          subscriber.onError(new IOException("Unexpected code :" + response));
          return;
        }

        // Reads the whole body into memory; an IO failure here reaches the catch and becomes
        // onError.
        final String contents = response.body().string();

        new Handler(Looper.getMainLooper()).post(() -> {
          realm.executeTransaction(realm -> {
            EpisodeRO episodeRO =
                realm.where(EpisodeRO.class).equalTo("id", episode.getId()).findFirst();
            episodeRO.setText(contents);

            // The URL is kept only for series that TapasUtils does not treat as Lantania content.
            if (!TapasUtils.isLantaniaContent(series.getType())) {
              episodeRO.setUrl(url);
            }
            episodeRO.setDownloaded(true);
            episodeRO.setDownloadedDate(new Date(System.currentTimeMillis()));
            realm.copyToRealmOrUpdate(episodeRO);

            // Completion is signalled from the main-thread transaction callback, so subscribers
            // see it only once this second post has run.
            subscriber.onCompleted();
          });
        });
      } catch (Exception e) {
        subscriber.onError(e);
      }
    }), episode);
  }

  /**
   * Comic episode download: every content file is saved to its own local file, with percent
   * progress measured against episode.getContentSize(). totalRead is not reset between files, so
   * the percentage covers the whole episode. For example, a contentSize of 2,000,000 with 500,000
   * bytes read across files gives 500000*100/2000000 = 25.
   */
  public Observable<Integer> downloadComicContents(Series series, Episode episode) {

    return downloadObservable(Observable.create((Observable.OnSubscribe<Integer>) subscriber -> {
      final long totalBytes = episode.getContentSize();

      // Compares free bytes on the internal files volume with the declared total; equal values
      // also fail.
      if (getUsableSpace() <= totalBytes) {
        subscriber.onError(new IOException("There is not enough storage available."));
        return;
      }

      createLocalEpisodePath(context, series.getId(), episode.getId());

      new Handler(Looper.getMainLooper()).post(() -> {
        realm.executeTransaction(realm -> {
          SeriesRO dSeries = realm.where(SeriesRO.class)
              .equalTo("id", series.getId())
              .findFirst();

          if (dSeries == null) {
            dSeries = new SeriesRO();
            dSeries.bind(series);
            realm.copyToRealmOrUpdate(dSeries);
          }

          EpisodeRO episodeRO = new EpisodeRO();
          episodeRO.bindEpisode(series.getId(), episode);
          realm.copyToRealmOrUpdate(episodeRO);
        });
      });
      pref.setDownloadsChanged(true);

      long totalRead = 0L;

      BufferedSource source = null;
      BufferedSink sink = null;

      String url;

      for (int i = 0; i < episode.getContents().size(); i++) {
        url = episode.getContents().get(i).getFileUrl().replaceFirst("^http://", "https://");
        final Request request = new Request.Builder().url(url).build();

        try {
          Response response = client.newCall(request).execute();

          // Stops the whole download; files written in earlier iterations stay on disk.
          if (!response.isSuccessful()) {
            subscriber.onError(new IOException("Unexpected code :" + response));
            return;
          }

          // The extension is taken from the last "." of the URL, dot included, so ".../page.jpg"
          // gives ".jpg". The same rule is applied when building the Realm paths below, so those
          // paths name these files. A URL with no dot makes substring throw, which the catch
          // reports.
          String fileExt = url.substring(url.lastIndexOf("."));
          File outputFile = getContentFile(context, series.getId(), episode.getId(),
              TapasUtils.getContentFileName(i, fileExt));

          // An existing file from an earlier attempt is overwritten, because Okio.sink(File) opens
          // it without append.
          if (!outputFile.exists()) {
            outputFile.createNewFile();
          }

          source = response.body().source();
          sink = Okio.buffer(Okio.sink(outputFile));

          // Reading straight into the sink's own buffer avoids a copy. emitCompleteSegments writes
          // the full segments to the file, and flush below writes the final partial one.
          final Buffer buffer = sink.getBuffer();

          long size;

          while ((size = source.read(buffer, BUFFER_SIZE)) != -1) {
            sink.emitCompleteSegments();

            totalRead += size;
            int progress = (int) ((totalRead * 100) / totalBytes);
            subscriber.onNext(progress);
          }

          sink.flush();
        } catch (Exception e) {
          Timber.d(e);
          subscriber.onError(e);
          return;
        } finally {
          // closeQuietly ignores null and swallows close errors, so a failure before source or
          // sink is assigned is harmless.
          Util.closeQuietly(sink);
          Util.closeQuietly(source);
        }
      }

      // Runs only after every file was written. It replaces the episode's remote contents with
      // ContentRO entries whose paths are relative to the contents root. For series 7 and episode
      // 42 the path is "/7/42/" plus the file name.
      new Handler(Looper.getMainLooper()).post(() -> {
        realm.executeTransaction(realm -> {
          // replace contents with the local copies
          EpisodeRO episodeRO =
              realm.where(EpisodeRO.class).equalTo("id", episode.getId()).findFirst();
          // The remote entries are dropped first, so the list holds only local entries, added in
          // content order.
          episodeRO.setContents(new RealmList<>());

          String location = getEpisodeLocation(series.getId(), episode.getId());
          for (int i = 0; i < episode.getContents().size(); i++) {
            Content c = episode.getContents().get(i);
            String fileName = TapasUtils.getContentFileName(i, c.getFileUrl().substring(c.getFileUrl().lastIndexOf(".")));
            ContentRO contentRO = ContentRO.build(c, location + "/" + fileName);
            episodeRO.getContents().add(contentRO);
          }

          episodeRO.setDownloaded(true);
          episodeRO.setDownloadedDate(new Date(System.currentTimeMillis()));

          realm.copyToRealmOrUpdate(episodeRO);

          // Completion, and with it the 100 broadcast, follows the main-thread post that records
          // the local paths.
          subscriber.onCompleted();
        });
      });
    }), episode);
  }

  private void sendProgress(long episodeId, int progress) {
    Intent i = new Intent(ACTION_DOWNLOAD);
    i.putExtra("episodeId", episodeId);
    i.putExtra("progress", progress);
    context.sendBroadcast(i);
  }

  /**
   * -1 in the progress extra marks a failed download.
   */
  private void sendProgressError(long episodeId) {
    Intent i = new Intent(ACTION_DOWNLOAD);
    i.putExtra("episodeId", episodeId);
    i.putExtra("progress", -1);
    context.sendBroadcast(i);
  }

  /**
   * Always sends 100, whatever the last sampled progress value was.
   */
  private void sendProgressCompleted(Episode episode) {
    Intent i = new Intent(ACTION_DOWNLOAD);
    i.putExtra("episodeId", episode.getId());
    i.putExtra("progress", 100);
    context.sendBroadcast(i);
  }

  /**
   * The raw LifecycleTransformer erases the element type, so map casts back to List to read its
   * size. It emits true when at least one EpisodeRO row exists.
   */
  public Observable<Boolean> hasDownloadedContent(com.trello.rxlifecycle.LifecycleTransformer lifecycle) {
    // Realm 10 has no RxJava 1 results stream: the query runs once, on subscription.
    return Observable.fromCallable(() -> realm.where(EpisodeRO.class).findAll())
        .compose(lifecycle)
        .map(o -> ((java.util.List<?>) o).size() > 0);
  }

  /**
   * Runs synchronously on the subscribing thread in one transaction: it deletes expired or
   * unfinished episodes, then empty series directories and their SeriesRO rows. It emits null once
   * and then completes, or reports any failure through onError.
   */
  public Observable<Void> checkExpiredEpisode() {
    return Observable.create((Observable.OnSubscribe<Void>) subscriber -> {
      realm.executeTransaction(realm -> {
        try {
          // or() joins the 30-day age condition with isDownloaded == false, so an unfinished
          // download is removed regardless of its age.
          RealmQuery<EpisodeRO> query = realm.where(EpisodeRO.class)
              .lessThan("downloadedDate", getExpireDate())
              .or();

          RealmQuery<EpisodeRO> queriedEpisode = query.equalTo("isDownloaded", false);
          for (EpisodeRO episodeRO : queriedEpisode.findAll()) {
            // Files go first because removeLocalEpisodeFiles reads the series id and episode id
            // from the live object, which becomes unusable after deleteFromRealm.
            removeLocalEpisodeFiles(episodeRO);
            episodeRO.deleteFromRealm(); // rm episode
          }

          File root = getLocalContentsRoot();
          if (root.length() > 0) {
            for (File dir : root.listFiles((dir, name) -> dir.isDirectory())) {
              // A series directory with no entries left is deleted, and its name is parsed as the
              // series id to drop the SeriesRO; a non-numeric name throws NumberFormatException,
              // which ends in onError.
              if (dir.listFiles().length == 0) {
                long seriesId = Long.valueOf(dir.getName());
                deleteDirectory(dir);
                SeriesRO episodeRO =
                    realm.where(SeriesRO.class).equalTo("id", seriesId).findFirst();
                if (episodeRO != null) {
                  episodeRO.deleteFromRealm();
                }
              }
            }
          }
          subscriber.onNext(null);
          subscriber.onCompleted();
        } catch (Exception e) {
          subscriber.onError(e);
        }
      });
    });
  }

  /**
   * Recursively deletes contents/<seriesId>/<episodeId>. A missing directory counts as success. It
   * returns the episode id and throws IOException only when the delete reports failure.
   */
  private Long removeLocalEpisodeFiles(EpisodeRO episodeRO) throws IOException {
    File localEpisodeRoot =
        new File(getLocalContentsRoot() + getEpisodeLocation(episodeRO.getSeriesId(),
            episodeRO.getId()));
    if (!localEpisodeRoot.exists()) return episodeRO.getId();

    if (!deleteDirectory(localEpisodeRoot)) {
      throw new IOException(
          "Couldn't remove local episode(" + episodeRO.getId() + ") files from storage");
    }
    return episodeRO.getId();
  }

  ///////////////////////////////////////////////////////////////////////////
  // Remove Local Storage
  ///////////////////////////////////////////////////////////////////////////

  public Observable<Series> removeLocalSeries(Series series, com.trello.rxlifecycle.LifecycleTransformer lifecycle) {

    // Needs the series directory to exist; otherwise it errors before touching Realm. It deletes
    // each episode's files and row, then the series directory, then the SeriesRO, all in one
    // transaction on the subscribing thread, with the lifecycle transformer applied to the stream.
    return Observable.create((Observable.OnSubscribe<Series>) subscriber -> {
      realm.executeTransaction(realm -> {
        try {
          File localSeriesRoot = getLocalSeriesRoot(series.getId());

          if (!localSeriesRoot.exists()) {
            subscriber.onError(new IOException("Couldn't find local series files"));
            return;
          }

          // remove episodes of a series
          RealmQuery<EpisodeRO> query = realm.where(EpisodeRO.class)
              .equalTo("seriesId", series.getId());
          for (EpisodeRO e : query.findAll()) {
            removeLocalEpisodeFiles(e);
            e.deleteFromRealm();
          }

          // delete storage
          if (!deleteDirectory(localSeriesRoot)) {
            throw new IOException(
                "Couldn't remove local series(" + series.getId() + ") files from storage");
          }

          // delete series
          SeriesRO rmSeries = realm.where(SeriesRO.class)
              .equalTo("id", series.getId())
              .findFirst();
          rmSeries.deleteFromRealm();

          subscriber.onNext(series);
          subscriber.onCompleted();
        } catch (Exception e) {
          subscriber.onError(e);
        }
      });
    }).compose(lifecycle);
  }

  /**
   * Deletes one episode's directory, then, if the series directory is left empty, that directory
   * and its SeriesRO. The EpisodeRO is deleted last because its series id is read throughout.
   */
  public Observable<Episode> removeLocalEpisode(Episode episode, com.trello.rxlifecycle.LifecycleTransformer lifecycle) {

    return Observable.create((Observable.OnSubscribe<Episode>) subscriber -> {
      realm.executeTransaction(realm -> {
        try {
          // get episode ro
          EpisodeRO rmEpisode = realm.where(EpisodeRO.class)
              .equalTo("id", episode.getId())
              .findFirst();
          if (rmEpisode == null) {
            subscriber.onError(
                new IOException("Couldn't find downloaded episode(" + episode.getId() + ") data"));
          }

          File localEpisodeRoot =
              getEpisodeRoot(context, rmEpisode.getSeriesId(), rmEpisode.getId());
          if (!localEpisodeRoot.exists()) {
            subscriber.onError(new IOException("Couldn't find local episode files"));
          }

          if (!deleteDirectory(localEpisodeRoot)) {
            throw new IOException(
                "Couldn't remove local episode(" + episode.getId() + ") files from storage");
          }

          // delete series
          File localSeriesRoot = getLocalSeriesRoot(rmEpisode.getSeriesId());
          // The series counts as finished once its directory lists no entries after this episode's
          // directory is removed.
          if (localSeriesRoot.list().length == 0) {
            if (!deleteDirectory(localSeriesRoot)) {
              throw new IOException("Couldn't remove local series("
                  + rmEpisode.getSeriesId()
                  + ") files from storage");
            }

            // delete series ro
            SeriesRO rmSeries = realm.where(SeriesRO.class)
                .equalTo("id", rmEpisode.getSeriesId())
                .findFirst();
            rmSeries.deleteFromRealm();
          }

          rmEpisode.deleteFromRealm();

          subscriber.onNext(episode);
          subscriber.onCompleted();
        } catch (Exception e) {
          subscriber.onError(e);
        }
      });
    }).compose(lifecycle);
  }

  /**
   * Deletes the whole contents tree and, only if that delete succeeds, every EpisodeRO and
   * SeriesRO row. A missing root emits null and completes without touching Realm. If the delete
   * fails, the rows are kept and an IOException is reported.
   */
  public Observable<Void> clearLocalContentsStorage() {
    return Observable.create((Observable.OnSubscribe<Void>) subscriber -> {
      try {
        if (!getLocalContentsRoot().exists()) {
          subscriber.onNext(null);
          subscriber.onCompleted();
          return;
        }

        if (deleteDirectory(getLocalContentsRoot())) {
          realm.executeTransaction(realm -> {
            realm.where(EpisodeRO.class).findAll().deleteAllFromRealm();
            realm.where(SeriesRO.class).findAll().deleteAllFromRealm();

            subscriber.onNext(null);
            subscriber.onCompleted();
          });
        } else {
          subscriber.onError(new IOException("Couldn't initialize local storage"));
        }
      } catch (Exception e) {
        subscriber.onError(e);
      }
    });
  }

  ///////////////////////////////////////////////////////////////////////////
  // Helper methods
  ///////////////////////////////////////////////////////////////////////////

  private Long getUsableSpace() {
    // Free bytes on the volume holding the app's internal files directory.
    return context.getFilesDir().getUsableSpace();
  }

  /**
   * Now minus 30 days in the default time zone; episodes downloaded before this moment count as
   * expired.
   */
  private Date getExpireDate() {
    Calendar cal = Calendar.getInstance();
    cal.setTime(new Date(System.currentTimeMillis()));
    cal.add(Calendar.DAY_OF_YEAR, -30);
    return cal.getTime();
  }

  // make episode path, if not exist
  private void createLocalEpisodePath(Context context, long seriesId, long episodeId) {
    // mkdirs also creates the contents root and the series directory when they are missing.
    File path = new File(context.getFilesDir() + PATH_CONTENTS + (getEpisodeLocation(seriesId, episodeId)));
    if (!path.exists()) {
      path.mkdirs();
    }
  }

  private File getLocalContentsRoot() {
    return new File(context.getFilesDir() + PATH_CONTENTS);
  }

  private File getLocalSeriesRoot(long seriesId) {
    return new File(getLocalContentsRoot() + "/" + seriesId);
  }

  private File getEpisodeRoot(Context context, long seriesId, long episodeId) {
    return new File(context.getFilesDir() + PATH_CONTENTS + (getEpisodeLocation(seriesId, episodeId)));
  }

  private String getEpisodeLocation(long seriesId, long episodeId) {
    // Series 7 and episode 42 give "/7/42"; callers prepend the contents root.
    return String.format(Locale.getDefault(), "/%d/%d", seriesId, episodeId);
  }

  private File getContentFile(Context context, long seriesId, long episodeId, String fileName) {
    String path = getEpisodeRoot(context, seriesId, episodeId) + "/" + fileName;
    return new File(path);
  }

  /**
   * Children are deleted depth-first because File.delete fails on a non-empty directory. Only the
   * top-level result is returned, so a failed child delete surfaces as the parent's delete
   * returning false.
   */
  private boolean deleteDirectory(File path) {
    if (path.isDirectory()) {
      for (File child : path.listFiles()) {
        deleteDirectory(child);
      }
    }
    return path.delete();
  }
}
