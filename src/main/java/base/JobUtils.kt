/*
 * Appends a Job to a caller-owned list; addJob only delegates to appendToList.
 */
package base

import kotlinx.coroutines.Job

/**
 * 顶层函数：将任务添加到集合中
 */
fun addJob(job: Job, jobs: MutableList<Job>) {
    job.appendToList(jobs)
}

/**
 * 顶层函数的主要实现
 */
fun Job.appendToList(jobs: MutableList<Job>) {
    jobs.add(this)
}
