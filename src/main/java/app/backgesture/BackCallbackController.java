/*
 * Connects a back-gesture callback to a coroutine that consumes back events from a channel. start
 * opens a channel and launches the consumer job when none exists, then offers one event to it.
 * cancelCollection cancels both and clears the fields. restart does the same teardown, then
 * prepares a new channel and job if the callback and dispatcher are both enabled. The
 * cancelPending flag lets the next start reuse what restart prepared.
 */
package app.backgesture;

import app.activity.ActivityBackCallback;
import app.coroutines.LoadPageUseCase;

import backdispatch.BackDispatcher;

import channelfactory.CoverBinder;

import channels.OverflowPolicy;
import channels.SuspendHelper;

import concurrency.CompositionTable;
import concurrency.CoroutineJob;
import concurrency.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import java.util.concurrent.CancellationException;

public final class BackCallbackController {

   public Function2 collector;
   public final ActivityBackCallback callback = new ActivityBackCallback(this, 1);
   public final BackDispatcher dispatcher;
   public final CoroutineScope scope;
   public SuspendHelper channel;
   public CoroutineJob job;
   /**
    * True from restart until the next start, so that start keeps the channel restart created
    * instead of cancelling it.
    */
   public boolean cancelPending;

   public BackCallbackController(CoroutineScope scope, PredictiveBackHandlerInfo info) {
      this.dispatcher = new BackDispatcher(this, info);
      this.scope = scope;
      this.collector = new BackCoroutine(2, 0, null);
   }

   /**
    * Both flags must be on; an enabled callback with a disabled dispatcher reports inactive.
    */
   public final boolean isActive() {
      return this.callback.isEnabled() && this.dispatcher.enabled;
   }

   public final void cancelCollection() {
      SuspendHelper currentChannel = this.channel;
      if (currentChannel != null) {
         currentChannel.cancel(new CancellationException("onBack cancelled"), true);
      }

      CompositionTable currentJob = this.job;
      if (currentJob != null) {
         currentJob.cancel((CancellationException) null);
      }

      // Fields are cleared even when nothing was running, so the next start always builds a fresh
      // channel and job.
      this.channel = null;
      this.job = null;
      this.cancelPending = false;
   }

   public final void start() {
      // A leftover channel is cancelled unless restart set it up; e.g. channel present and
      // cancelPending false leads to cancellation, then a new channel below.
      if (this.channel != null && !this.cancelPending) {
         this.cancelCollection();
      }

      if (this.channel == null) {
         this.cancelPending = false;
         this.channel = CoverBinder
                 .createChannel(-2, 4, OverflowPolicy.SUSPEND);
         LoadPageUseCase block = new LoadPageUseCase(this, null, 24);
         this.job = CoroutineLauncher.launch(this.scope, null, null, block, 3);
      }

      SuspendHelper currentChannel = this.channel;
      if (currentChannel != null) {
         // Each start pushes exactly one element, whether the channel is new or reused.
         currentChannel.offer(null);
      }

      this.cancelPending = false;
   }

   public final void restart() {
      this.cancelCollection();
      if (this.isActive()) {
         this.cancelPending = true;
         this.channel = CoverBinder
                 .createChannel(-2, 4, OverflowPolicy.SUSPEND);
         LoadPageUseCase block = new LoadPageUseCase(this, null, 24);
         this.job = CoroutineLauncher.launch(this.scope, null, null, block, 3);
      }
   }

   public final void setEnabled(boolean enabled) {
      if (!enabled && this.isActive()) {
         CompositionTable currentJob = this.job;
         if (currentJob != null && !currentJob.isActive()) {
            this.cancelCollection();
         }
      }

      this.callback.setEnabled(enabled);
      this.dispatcher.setEnabled(enabled);
   }
}
