/*
 * Inflates a data-bound layout with a text field and a confirm button, and opens another screen
 * with the typed text when confirm is tapped. The click handler is set on the binding right after
 * inflation, and it reads the field through that same binding.
 */
package com.ja.eoito.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ja.eoito.R;
import com.ja.eoito.databinding.FragmentLayoutBinding;
import com.yy.base.Constant;
import com.yy.base.utils.StringUtil;

public class LayoutFragment extends Fragment {

    private FragmentLayoutBinding layoutBinding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The last argument is false because the fragment returns the root and the framework
        // attaches it.
        layoutBinding = DataBindingUtil.inflate(inflater,R.layout.fragment_layout,container,false);
        layoutBinding.setLayoutHandler(new LayoutHandler());
        return layoutBinding.getRoot();
    }

    /**
     * Non-static, so it can reach the enclosing fragment's binding and context.
     */
    public class LayoutHandler{

        public void onClick(View view) {
            if(view.getId() == R.id.tv_confirm){
                // Blank input only shows a short prompt asking for content; otherwise the text is
                // sent under the key "content".
                if(StringUtil.isBlank(layoutBinding.edtContent.getText().toString())){
                    Toast.makeText(getContext(), "请填写内容", Toast.LENGTH_SHORT).show();
                }else {
                    ARouter.getInstance().build(Constant.LAYOUT_EDIT_ACTIVITY)
                            .withString("content",layoutBinding.edtContent.getText().toString())
                            .navigation(getContext());
                }
            }
        }
    }
}
