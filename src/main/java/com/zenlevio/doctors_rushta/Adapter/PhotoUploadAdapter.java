/*
 * Holds a list of UploadPhoto items and shows each one as a photo tile or an add tile according to
 * its type. Binding a photo tile shows its progress, and on the photo's first bind it starts the
 * save request on an IO thread. Progress callbacks update the photo and, when it still shows that
 * photo, its tile. The result marks the photo finished, redraws its row and reports to the
 * listener. The list belongs to the caller and is changed in place by add, addfirst and the remove
 * button.
 */
package com.zenlevio.doctors_rushta.Adapter;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlevio.doctors_rushta.Adapter.Model.Base.BaseResponse;
import com.zenlevio.doctors_rushta.Adapter.Model.UploadPhoto;
import com.zenlevio.doctors_rushta.R;
import com.zenlevio.doctors_rushta.Utils.GlideUtils;
import com.zenlevio.doctors_rushta.Utils.ProgressRequestBody;
import com.zenlevio.doctors_rushta.webservices.ApiStatusCode;
import com.zenlevio.doctors_rushta.webservices.HttpRequestImpl;
import com.zenlevio.doctors_rushta.widget.progressbar.CircleProgressBar;
import com.ruffian.library.widget.RImageView;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * Grid of photos plus an "add" tile. The first bind of a photo row also sends that photo's save
 * request to the server.
 */
public class PhotoUploadAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The caller's own list, which get() also returns; every change the adapter makes is visible
     * to the caller, and the caller's changes are visible to the adapter.
     */
    private List<UploadPhoto> mDataset;
    private OnFastChooseListener onFastChooseListener;
    private int colorPosition = -1;
    private String InterstsSelected;

    public PhotoUploadAdapter(List<UploadPhoto> mDataset, OnFastChooseListener onFastChooseListener) {
        this.mDataset = mDataset;
        this.onFastChooseListener = onFastChooseListener;
    }

    public String getInterstsSelected() {
        return InterstsSelected;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // getItemViewType returns the item's UploadType. Only NoNe and IMAGE get a holder here.
        if (viewType == UploadType.IMAGE) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.upload_layout, parent, false);
            ImageHolder vh = new ImageHolder(v);
            return vh;
        } else if (viewType == UploadType.NoNe) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.add_new_image, parent, false);
            ImageHolderADD vh = new ImageHolderADD(v);
            return vh;
        }


        return null;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position1) {
        int holderId = getItemViewType(position1);
        if (holderId == UploadType.NoNe) {
            ((ImageHolderADD) viewHolder).add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onFastChooseListener.setAdd();
                }
            });
        } else if (holderId == UploadType.IMAGE) {
            UploadPhoto photo = mDataset.get(position1);
            ImageHolder holder = (ImageHolder) viewHolder;
            // Records which photo this holder shows now, so the progress callback can tell whether
            // the holder has since been reused.
            holder.photo = photo;
            holder.v.setVisibility(View.GONE);
            // The listener receives this row's progress view on every bind, so the last view it
            // received is whichever photo row was bound most recently.
            onFastChooseListener.circle_progress_view(holder.circle_progress_view);
            GlideUtils.loadProgress(holder.itemView.getContext(), holder.image_upload, photo.getUrl());
            holder.remove_image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The row's index as it stands now; a row already removed gives NO_POSITION.
                    int position = holder.getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    // Removing shifts the later items back by one; notifyDataSetChanged then
                    // rebinds all rows, and the listener gets the index the photo had before
                    // removal.
                    mDataset.remove(position);
                    notifyDataSetChanged();
                    onFastChooseListener.onPhotoRemoved(position);

                }
            });
            // The row shows how the photo's save request stands: progress until it has finished,
            // then the remove button.
            holder.circle_progress_view.setProgress(photo.getProgress());
            holder.circle_progress_view.setVisibility(photo.isFinished() ? View.GONE : View.VISIBLE);
            holder.remove_image.setVisibility(photo.isFinished() ? View.VISIBLE : View.GONE);
            // The save request, carrying the photo's name and URL, is sent on the photo's first
            // bind only; later binds after scrolling or notifyDataSetChanged send nothing.
            if (photo.isSent()) {
                return;
            }
            photo.setSent(true);
            // Upload progress is reported through these callbacks while the request runs;
            // subscribeOn puts the request on the IO scheduler and observeOn delivers its result
            // on the main thread, where the row redraw and listener calls happen.
            HttpRequestImpl.getInstance().SaveDocumentsTitle(3, photo.getName(), photo.getUrl(), new ProgressRequestBody.UploadCallbacks() {
                @Override
                public void onProgressUpdate(int percentage) {
                    // Stored on the photo first, so any later bind shows this value even when the
                    // original holder has moved on.
                    photo.setProgress(percentage);
                    // The holder may show another photo by now.
                    if (holder.photo == photo) {
                        holder.circle_progress_view.setProgress(percentage);
                    }

                }

                @Override
                public void onError() {

                }

                @Override
                public void onFinish() {
                }
            }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SingleObserver<BaseResponse>() {
                        @Override
                        public void onSubscribe(@NonNull Disposable d) {

                        }

                        @Override
                        public void onSuccess(BaseResponse Response) {
                            // Status 200 reports Done(true); any other status or an error reports
                            // Done(false). Either way the progress gives way to the remove button.
                            finished(photo, Response.getStatusCode() == ApiStatusCode.CONNECTION_Successfully);

                        }

                        @Override
                        public void onError(@NonNull Throwable e) {
                            // An error reply or a thrown failure is treated the same as a reply
                            // without status 200.
                            finished(photo, false);
                        }
                    });
        }

    }

    /** Marks the photo's save request finished and redraws its row, wherever it now is. */
    private void finished(UploadPhoto photo, boolean isDone) {
        // finished is set before the redraw so the rebind hides the progress view and shows the
        // remove button.
        photo.setFinished(true);
        // indexOf finds the photo's current row through its equals; if the photo was removed in
        // the meantime it gives -1 and no row is redrawn, but the listener still receives the
        // result.
        int position = mDataset.indexOf(photo);
        if (position != -1) {
            notifyItemChanged(position);
        }
        onFastChooseListener.Done(isDone);
    }

    /**
     * The view type is the item's type when that is NoNe or IMAGE; anything else gets
     * RecyclerView.Adapter's default.
     */
    @Override
    public int getItemViewType(int position) {
        UploadPhoto object = mDataset.get(position);
        if (object.getType() == UploadType.NoNe) {
            return UploadType.NoNe;
        } else if (object.getType() == UploadType.IMAGE) {
            return UploadType.IMAGE;
        }
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        return mDataset.size();
    }

    /**
     * Implemented by the screen that uses this adapter; the adapter calls it from binds, clicks
     * and the main-thread result observer.
     */
    public interface OnFastChooseListener {
        void onPhotoRemoved(int position);

        void setAdd();

        void Done(boolean isDone);

        void circle_progress_view(CircleProgressBar circle_progress_view);

        void getImage(List<UploadPhoto> get);
    }

    /**
     * Holds one photo tile's views and the photo it currently shows; the tag lets code that only
     * has the item view reach the holder.
     */
    public static class ImageHolder extends RecyclerView.ViewHolder {
        ImageView v;
        RImageView image_upload;
        CircleProgressBar circle_progress_view;
        ImageView remove_image;
        UploadPhoto photo;

        ImageHolder(View itemView) {
            super(itemView);
            v = itemView.findViewById(R.id.v);
            image_upload = itemView.findViewById(R.id.image_upload);
            circle_progress_view = itemView.findViewById(R.id.line_progress);
            remove_image = itemView.findViewById(R.id.remove_image);
            itemView.setTag(this);
        }

    }

    public static class ImageHolderADD extends RecyclerView.ViewHolder {


        ImageView add;

        ImageHolderADD(View itemView) {
            super(itemView);
            add = itemView.findViewById(R.id.add_new_image);
            itemView.setTag(this);
        }

    }

    /**
     * Appends at the end and redraws every row.
     */
    public void add(UploadPhoto data) {
        mDataset.add(data);
        notifyDataSetChanged();
    }

    public void addfirst(UploadPhoto data) {
        // Inserts at index 1, so the item at index 0 stays first; the list must hold at least one
        // item, or List.add throws IndexOutOfBoundsException.
        mDataset.add(1, data);
        notifyDataSetChanged();
    }


    /**
     * Flags the item with setCh, stores the progress and rebinds only that row; pos must be a
     * current index.
     */
    public void setProgress(int pos, int progress) {
        UploadPhoto uploadPhoto = mDataset.get(pos);
        uploadPhoto.setCh(true);
        uploadPhoto.setProgress(progress);
        notifyItemChanged(pos);
        Log.e("GOOOO2", String.valueOf(progress));
    }

    /**
     * Stores the URL through setUrl_fir and rebinds that row; the bind here loads the image from
     * getUrl, not from this value.
     */
    public void setFile(int pos, String Url) {
        UploadPhoto uploadPhoto = mDataset.get(pos);
        uploadPhoto.setCh(true);
        uploadPhoto.setUrl_fir(Url);
        notifyItemChanged(pos);
        Log.e("GOOOO", Url);
    }
    /**
     * Returns the live list itself, so changes to it affect what the adapter shows.
     */
    public List<UploadPhoto> get(){
        return mDataset;
    }


}
