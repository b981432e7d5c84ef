/*
 * Shows a ListView beside a VerticalStrip index bar and keeps the two in step. setData stores the
 * item list and calls buildIndex, which collects the distinct index titles, inserts a header item
 * at the start of each run of equal indexes, records where each title's run begins, and hands the
 * titles to the strip. When the strip reports a touched index, onIndexChanged looks up that
 * title's recorded position and scrolls the list there. initView runs from every constructor and
 * must finish before setData, because buildIndex uses the strip and hint views it finds.
 */
package com.cyrelio.basemodule.view.verticalstriplistview.listview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyrelio.basemodule.view.verticalstriplistview.VerticalStrip;

import com.cyrelio.rtec_standard.R;
import app.common.base.view.strip.list.IndexItem;
import app.common.base.view.strip.list.IndexItemClickListener;
import app.common.base.view.strip.list.ListItemClickListener;
import app.common.base.view.strip.list.OnStripItemClickListener;
import app.common.base.view.strip.list.StripListAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 带索引条的列表
 */
public class VerticalStripListView extends RelativeLayout implements VerticalStrip.IndexChangeListener
{
    /**
     * Full class name, used as the log tag in initView.
     */
    public String tag = VerticalStripListView.class.getName();
    //列表对象
    public ListView listView;
    //索引条
    public VerticalStrip strip;
    //所有数据项
    public List<IndexItem> items;
    //数据项对应的class
    public Class<? extends IndexItem> itemClass;

    //索引条上的顶部图片索引位置
    public int[] headerIndexes;
    //索引条上的所有索引文字位置
    public String[] indexTitles;
    //索引条上指定索引的位置
    public int[] itemIndexes;
    //索引标题对应的列表位置，用于索引发生变化时，在列表上显示对应索引文字下的所有列表项
    public Map<String, Integer> indexPositions;

    //提示总选择某个索引项的提示文字
    public TextView tvHint;

    //适配器
    public ListAdapter adapter;

    /**
     * 初始化构造器
     *
     * @param context
     */
    public VerticalStripListView(Context context)
    {
        this(context, null);
    }

    /**
     * 初始化构造器
     *
     * @param context
     * @param attrs
     */
    public VerticalStripListView(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    /**
     * 初始化构造器
     * @param context
     * @param attrs
     * @param defStyleAttr
     */
    public VerticalStripListView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        // 初始化组件
        initView();
    }

    /**
     * 构建索引
     *
     */
    public final void buildIndex()
    {
        // The header and item index arrays stay empty, so the strip gets titles only and
        // onIndexChanged subtracts nothing. Items must already be grouped by index, because runs
        // are found by comparing each item with the current run's index.
        headerIndexes = new int[0];
        indexTitles = getIndexTitles();
        itemIndexes = new int[] {};
        indexPositions = new HashMap<>();

        // 遍历索引列表
        String empty = items.get(0).getIndex();
        int count = 0;
        for (int i = 0; i < items.size(); i++)
        {
            String index = items.get(i).getIndex();
            // 当首字母相同时，过滤掉
            if (!empty.equals(index)) {
                // Trace for indexes A,A,B,C: at i=2 B differs, so A maps to 0 and a header goes in
                // at 0; ++i reads B at 3 and count becomes 3. At i=4 C differs, so B maps to 3 and
                // a header goes in at 3; ++i reads C at 5. After the loop C maps to 5, leaving
                // hA,A,A,hB,B,hC,C.
                indexPositions.put(empty, count);
                // 添加一个索引
                IndexItem item;
                try
                {
                    // Header rows are built through itemClass's no-argument constructor, and a
                    // reflection failure is logged.
                    item = itemClass.getConstructor().newInstance();
                } catch (Exception e) {
                    Log.e("VerticalStripListView", "请为数据的实体类提供默认的构造函数");
                    e.printStackTrace();
                    item = null;
                }
                item.setIndex(empty);
                item.setIndexHeader(true);
                // The insert shifts the current item one place right, so the next step reads at
                // ++i to land on the first item of the new run, whose position becomes count.
                items.add(count, item);
                // 更新当前索引
                empty = items.get(++i).getIndex();
                // 增加数量
                count = i;
            }
        }

        // 最后一个数量
        indexPositions.put(empty, count);
        // 添加一个索引
        IndexItem item;
        try {
            // The last run gets its position and header here, after the loop, in the same way as
            // the others.
            item = itemClass.getConstructor().newInstance();
        } catch (Exception e) {
            Log.e("VerticalStripListView", "请为数据的实体类提供默认的构造函数");
            e.printStackTrace();
            item = null;
        }
        item.setIndex(empty);
        item.setIndexHeader(true);
        items.add(count, item);
        // 索引滚动条设置数据
        strip.setData(headerIndexes, indexTitles, itemIndexes);
        // 索引更改监听器
        strip.setOnIndexChangeListener(this);
        // 隐藏提示文字
        tvHint.setVisibility(View.GONE);
    }

    /**
     * The strip index first skips the header images (none here) and is then clamped to the last
     * title. For example, with titles A,B,C an index of 5 becomes 2, and the list jumps to C's
     * recorded position. Each title was recorded as a key by buildIndex.
     */
    @Override
    public void onIndexChanged(int index)
    {
        // 当前索引对应的位置
        int position;
        // 索引小于图片的个数
        if (index < headerIndexes.length) {
            position = 0;
        } else {
            position = index - headerIndexes.length;
        }
        // 超过可用的索引时，滚动到最后
        if (position >= indexTitles.length) {
            position = indexTitles.length - 1;
        }
        String key = indexTitles[position];
        // 定位到当前位置
        listView.setSelection(indexPositions.get(key));
    }

    /**
     * 为ListView设置数据
     *
     * @param adapter 适配器
     */
    public void bindAdapter(StripListAdapter adapter, OnStripItemClickListener<IndexItem> onItemClickListener)
    {
        // 设置点击回调
        adapter.setOnItemClickListener(onItemClickListener);
        // The adapter is kept in a field as well as set on the list view.
        this.adapter = adapter;
        listView.setAdapter(adapter);
    }

    /**
     * 设置数据
     *
     * @param data 数据
     */
    public void setData(List<? extends IndexItem> data, Class<? extends IndexItem> itemClass)
    {
        // 属性赋值
        this.items = (List<IndexItem>) data;
        // The cast keeps the caller's own list, so the headers that buildIndex inserts land in
        // that same list.
        this.itemClass = itemClass;
        // 构建索引
        buildIndex();
    }

    /**
     * 获取索引文字
     *
     * @return 索引字符数组
     */
    public final String[] getIndexTitles()
    {
        // Consecutive equal indexes collapse into one title: A,A,B,B,C gives A,B,C, while A,B,A
        // keeps all three because A comes back after another run.
        List<String> indexList = new ArrayList<>();
        // 保存前一个字符
        String lastCharacter = "";
        for (IndexItem item : items)
        {
            String index = item.getIndex();
            // 判断当前索引与上一个索引是否一致
            if (!index.equals(lastCharacter))
            {
                // 更新上一个索引
                lastCharacter = index;
                indexList.add(item.getIndex());
            }
        }
        // 转为数组并返回
        return indexList.toArray(new String[indexList.size()]);
    }

    /**
     * 初始化视图组件
     */
    public final void initView()
    {
        // Inflate xml
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_vertical_strip_listview, this);
        // Inflating with this as the root attaches the layout to this view, so the ids below are
        // found among its children.
        Log.v(tag, "init view success!");
        // 初始化列表
        listView = view.findViewById(R.id.id_verticalstripview_lv);
        // 索引滚动条
        strip = view.findViewById(R.id.id_verticalstripview_strip);
        listView.setOnItemClickListener(new ListItemClickListener(this));

        //提示文字
        tvHint = view.findViewById(R.id.id_verticalstripview_tv_hint);
    }

    /**
     * Shortcut that binds the adapter together with a new IndexItemClickListener.
     */
    public void setAdapter(StripListAdapter adapter)
    {
        bindAdapter(adapter, new IndexItemClickListener());
    }

    //条目点击监听器
    public OnItemSelectedListener onItemSelectedListener;

    //选择一个条目的回调
    public interface OnItemSelectedListener
    {
        void onItemSelected(int position);
    }

    /**
     * Stores the callback in onItemSelectedListener, replacing any earlier one.
     */
    public void setOnItemClickListener(OnItemSelectedListener onItemClickListener)
    {
        this.onItemSelectedListener = onItemClickListener;
    }
}
