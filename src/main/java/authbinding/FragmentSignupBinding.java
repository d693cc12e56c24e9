package authbinding;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;

import authui.R;
import signupui.SignUpViewModel;

/**
 * Binding of fragment_signup (com.lantania.ui.auth.signup.SignUpFragment). As its data-binding
 * layout did, it keeps the e-mail (name) and password fields in the view model's values, signs up
 * on the button and holds the button while a request runs.
 */
public final class FragmentSignupBinding implements ViewBinding {

    public final View root;
    public final Toolbar toolbar;
    public final TextView tvSignupTitle;
    public final TextView tvDescTerms;
    public final EditText etName;
    public final EditText etPassword;
    public final TextInputLayout nameLayout;
    public final TextInputLayout passwordLayout;
    public final Button btnSignup;

    private LifecycleOwner lifecycleOwner;
    private SignUpViewModel viewModel;

    public FragmentSignupBinding(View root, Toolbar toolbar, TextView tvSignupTitle, TextView tvDescTerms, EditText etName,
            EditText etPassword, TextInputLayout nameLayout, TextInputLayout passwordLayout, Button btnSignup) {
        this.root = root;
        this.toolbar = toolbar;
        this.tvSignupTitle = tvSignupTitle;
        this.tvDescTerms = tvDescTerms;
        this.etName = etName;
        this.etPassword = etPassword;
        this.nameLayout = nameLayout;
        this.passwordLayout = passwordLayout;
        this.btnSignup = btnSignup;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public LifecycleOwner getLifecycleOwner() {
        return lifecycleOwner;
    }

    public void setLifecycleOwner(LifecycleOwner owner) {
        lifecycleOwner = owner;
        bindLoading();
    }

    public SignUpViewModel getViewModel() {
        return viewModel;
    }

    public void setViewModel(SignUpViewModel model) {
        viewModel = model;
        etName.addTextChangedListener(new ValueWatcher(model.getEmail()));
        etPassword.addTextChangedListener(new ValueWatcher(model.getPassword()));
        btnSignup.setOnClickListener(v -> model.signUp());
        bindLoading();
    }

    private void bindLoading() {
        if (lifecycleOwner != null && viewModel != null) {
            viewModel.isLoading().observe(lifecycleOwner, loading -> btnSignup.setEnabled(!Boolean.TRUE.equals(loading)));
        }
    }

    private static final class ValueWatcher implements TextWatcher {
        private final MutableLiveData<String> value;

        ValueWatcher(MutableLiveData<String> value) {
            this.value = value;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            value.setValue(s.toString());
        }
    }

    public static FragmentSignupBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_signup, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(view);
        }
        return new FragmentSignupBinding(view, view.findViewById(R.id.toolbar), view.findViewById(R.id.tv_signup_title),
                view.findViewById(R.id.tv_desc_terms), view.findViewById(R.id.et_name), view.findViewById(R.id.et_password),
                view.findViewById(R.id.name_layout), view.findViewById(R.id.password_layout), view.findViewById(R.id.btn_signup));
    }
}
