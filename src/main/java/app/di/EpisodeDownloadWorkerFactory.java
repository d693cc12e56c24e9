/*
 * Builds each EpisodeDownloadWorker from the context and parameters it is given, plus storage,
 * download client, series, episode and download repositories and a notification helper, all read
 * from the app component's providers when create runs.
 */
package app.di;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.lantania.data.file.DownloadClient;
import com.lantania.data.file.StorageManager;
import com.lantania.data.repository.download.DownloadRepository;
import com.lantania.data.repository.series.EpisodeRepository;
import com.lantania.data.repository.series.SeriesRepository;
import com.lantania.data.work.EpisodeDownloadWorker;
import com.lantania.data.work.EpisodeDownloadWorker_AssistedFactory;

import app.notification.push.NotificationHelper;

public final class EpisodeDownloadWorkerFactory implements EpisodeDownloadWorker_AssistedFactory {
   public final DependencyFactory dependencyFactory;

   /**
    * Only this reference is kept; the component is reached through its appComponent field on every
    * create call.
    */
   public EpisodeDownloadWorkerFactory(DependencyFactory dependencyFactory) {
      this.dependencyFactory = dependencyFactory;
   }

   @Override
   public final androidx.work.ListenableWorker create(Context context, WorkerParameters params) {
      // Providers are read per worker, so each worker gets what its binding yields then; the
      // notification helper comes from DoubleCheck-wrapped id 41, so all workers share it.
      return new EpisodeDownloadWorker(
         context,
         params,
         (StorageManager)this.dependencyFactory.appComponent.storageManager.get(),
         (DownloadClient)this.dependencyFactory.appComponent.downloadClient.get(),
         (SeriesRepository)this.dependencyFactory.appComponent.seriesRepository.get(),
         (EpisodeRepository)this.dependencyFactory.appComponent.episodeRepository.get(),
         (DownloadRepository)this.dependencyFactory.appComponent.downloadRepository.get(),
         (NotificationHelper)this.dependencyFactory.appComponent.workerDependency.get()
      );
   }
}
